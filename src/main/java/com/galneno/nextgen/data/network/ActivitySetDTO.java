/*
 * Carries the data of one activity set: descriptive strings, one slot per kind of activity,
 * publishing and validation details, a price and asset references. Most members are plain getters
 * and setters that store or return the given reference as is. getActivities collects the non-null
 * activity slots into a map keyed by BaseActivityModel.ActivityType. isTest and isCompleted derive
 * flags from the type string and from getCurrentProgress. The two asset id sets are filled by
 * ActivitySetResponseDTO from raw JSON.
 */
package com.galneno.nextgen.data.network;

import com.galneno.nextgen.asset.Asset;
import com.galneno.nextgen.data.model.BaseActivityModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Extends IdentifiableDTO and is extended by ActivitySetResponseDTO, which overrides
 * requiresRawJson and setRawJson to fill assetIds and speechAlignmentAssetIds.
 */
public class ActivitySetDTO extends IdentifiableDTO {

    /**
     * Read by isTest, which matches it against "test" without regard to case.
     */
    private String type;

    private String title;
    private String version;
    private String learningLang;
    private String product;
    private String publishState;
    private String contentType;
    private List<String> learningObjectives;
    private List<String> tags;

    // regular activities
    private IntroActivityDTO intro;

    /**
     * grammar has type UsageActivityDTO and getActivities files it under ACTIVITY_TYPE_USAGE,
     * while usage below is a TestActivityDTO filed under ACTIVITY_TYPE_USAGE_PRACTICE; keep those
     * pairings when renaming or retyping either field.
     */
    private UsageActivityDTO grammar;
    private VocabActivityDTO vocab;
    private TestActivityDTO usage;

    // speaking and writing activities
    private BaseActivityDTO speakingPractice;

    private WritingPracticeActivityDTO writingPractice;

    // reading activities
    private ReadAloudActivityDTO readAloud;

    /**
     * Both extended slots share ExtendedActivityDTO; getActivities tells them apart only by field,
     * mapping them to EXTENDED_SPEAKING and EXTENDED_WRITING.
     */
    private ExtendedActivityDTO extendedSpeaking;
    private ExtendedActivityDTO extendedWriting;

    // test activities
    private TestActivityDTO test;
    /**
     * ariaGrammar enters the activity map under ACTIVITY_TYPE_USAGE_INTRO, not under a grammar
     * key.
     */
    private AriaGrammarActivityDTO ariaGrammar;
    /**
     * syncProduction and the four fields below it are stored, exposed by getters and printed by
     * toString, but getActivities leaves them out of its map, so code that walks that map never
     * sees them.
     */
    private BaseActivityDTO syncProduction;

    private BaseActivityDTO listenWrite;
    private BaseActivityDTO listenSpeak;
    private BaseActivityDTO readWrite;
    private BaseActivityDTO readSpeak;

    /**
     * Backs isPrivate and setPrivate; the m prefix sidesteps the reserved word private, and
     * toString prints it as mPrivate.
     */
    private boolean mPrivate;

    private String resourceType;
    private String curator;
    private String level;
    private String organization;

    /**
     * Each of the three Date fields has a second setter taking a long, which is read as
     * milliseconds since the epoch.
     */
    private Date creationDate;
    private Date modificationDate;
    private String author;
    private String application;
    private Date publishDate;
    /**
     * Read by isContentValid() and written by setContentValid; the method shares this field's
     * name.
     */
    private boolean isContentValid;
    /**
     * Elements are typed Object, so this class fixes nothing about their shape; the list prints
     * through its own toString.
     */
    private ArrayList<Object> validationErrors;
    /**
     * Stored as given; nothing in this class checks it against the number of entries getActivities
     * returns.
     */
    private int numActivities;
    private List<String> validActivities;
    private PriceDTO price;
    private ArrayList<Asset> assets;
    /**
     * Filled by ActivitySetResponseDTO.setRawJson with the values of every "asset" and "image" key
     * found in the raw JSON, while speechAlignmentAssetIds below holds the values found under
     * "activeSpeechAlignmentJobId". Both are null until their setters run.
     */
    private HashSet<String> assetIds;
    private HashSet<String> speechAlignmentAssetIds;

    /**
     * These getters and setters hand over references directly, so a list, set or nested DTO passed
     * in or returned is shared with the caller, not copied.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getLearningLang() {
        return learningLang;
    }

    public void setLearningLang(String learningLang) {
        this.learningLang = learningLang;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getPublishState() {
        return publishState;
    }

    public void setPublishState(String publishState) {
        this.publishState = publishState;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public List<String> getLearningObjectives() {
        return learningObjectives;
    }

    public void setLearningObjectives(List<String> learningObjectives) {
        this.learningObjectives = learningObjectives;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public IntroActivityDTO getIntro() {
        return intro;
    }

    public void setIntro(IntroActivityDTO intro) {
        this.intro = intro;
    }

    public TestActivityDTO getUsage() {
        return usage;
    }

    public void setUsage(TestActivityDTO usage) {
        this.usage = usage;
    }

    public VocabActivityDTO getVocab() {
        return vocab;
    }

    public void setVocab(VocabActivityDTO vocab) {
        this.vocab = vocab;
    }

    public UsageActivityDTO getGrammar() {
        return grammar;
    }

    public void setGrammar(UsageActivityDTO grammar) {
        this.grammar = grammar;
    }

    public AriaGrammarActivityDTO getAriaGrammar() {
        return ariaGrammar;
    }

    public void setAriaGrammar(AriaGrammarActivityDTO ariaGrammar) {
        this.ariaGrammar = ariaGrammar;
    }

    public BaseActivityDTO getListenWrite() {
        return listenWrite;
    }

    public void setListenWrite(BaseActivityDTO listenWrite) {
        this.listenWrite = listenWrite;
    }

    public BaseActivityDTO getListenSpeak() {
        return listenSpeak;
    }

    public void setListenSpeak(BaseActivityDTO listenSpeak) {
        this.listenSpeak = listenSpeak;
    }

    public BaseActivityDTO getReadWrite() {
        return readWrite;
    }

    public void setReadWrite(BaseActivityDTO readWrite) {
        this.readWrite = readWrite;
    }

    public BaseActivityDTO getReadSpeak() {
        return readSpeak;
    }

    public void setReadSpeak(BaseActivityDTO readSpeak) {
        this.readSpeak = readSpeak;
    }

    public ReadAloudActivityDTO getReadAloud() {
        return readAloud;
    }

    public void setReadAloud(ReadAloudActivityDTO readAloud) {
        this.readAloud = readAloud;
    }

    public BaseActivityDTO getSpeakingPractice() {
        return speakingPractice;
    }

    public void setSpeakingPractice(BaseActivityDTO speakingPractice) {
        this.speakingPractice = speakingPractice;
    }

    public ExtendedActivityDTO getExtendedSpeaking() {
        return extendedSpeaking;
    }

    public void setExtendedSpeaking(ExtendedActivityDTO extendedSpeaking) {
        this.extendedSpeaking = extendedSpeaking;
    }

    public ExtendedActivityDTO getExtendedWriting() {
        return extendedWriting;
    }

    public void setExtendedWriting(ExtendedActivityDTO extendedWriting) {
        this.extendedWriting = extendedWriting;
    }

    public WritingPracticeActivityDTO getWritingPractice() {
        return writingPractice;
    }

    public void setWritingPractice(WritingPracticeActivityDTO writingPractice) {
        this.writingPractice = writingPractice;
    }

    public BaseActivityDTO getSyncProduction() {
        return syncProduction;
    }

    public void setSyncProduction(BaseActivityDTO syncProduction) {
        this.syncProduction = syncProduction;
    }

    public TestActivityDTO getTest() {
        return test;
    }

    public void setTest(TestActivityDTO test) {
        this.test = test;
    }

    public boolean isPrivate() {
        return mPrivate;
    }

    public void setPrivate(boolean aPrivate) {
        mPrivate = aPrivate;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getCurator() {
        return curator;
    }

    public void setCurator(String curator) {
        this.curator = curator;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    /**
     * Builds a fresh Date from the milliseconds, so the caller holds no reference to the stored
     * value; setCreationDate(0L) stores the epoch instant itself.
     */
    public void setCreationDate(long creationDate) {
        this.creationDate = new Date(creationDate);
    }

    public Date getModificationDate() {
        return modificationDate;
    }

    public void setModificationDate(Date modificationDate) {
        this.modificationDate = modificationDate;
    }

    /**
     * Same conversion as setCreationDate(long): a negative count gives a Date before the epoch.
     */
    public void setModificationDate(long modificationDate) {
        this.modificationDate = new Date(modificationDate);
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getApplication() {
        return application;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public Date getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(Date publishDate) {
        this.publishDate = publishDate;
    }

    /**
     * Chosen for long arguments; passing a Date still uses the setter above, which keeps the
     * caller's reference.
     */
    public void setPublishDate(long publishDate) {
        this.publishDate = new Date(publishDate);
    }

    public boolean isContentValid() {
        return isContentValid;
    }

    public void setContentValid(boolean contentValid) {
        isContentValid = contentValid;
    }

    public ArrayList<Object> getValidationErrors() {
        return validationErrors;
    }

    public void setValidationErrors(ArrayList<Object> validationErrors) {
        this.validationErrors = validationErrors;
    }

    public int getNumActivities() {
        return numActivities;
    }

    public void setNumActivities(int numActivities) {
        this.numActivities = numActivities;
    }

    public List<String> getValidActivities() {
        return validActivities;
    }

    public void setValidActivities(List<String> validActivities) {
        this.validActivities = validActivities;
    }

    public PriceDTO getPrice() {
        return price;
    }

    public void setPrice(PriceDTO price) {
        this.price = price;
    }

    public ArrayList<Asset> getAssets() {
        return assets;
    }

    public void setAssets(ArrayList<Asset> assets) {
        this.assets = assets;
    }

    public HashSet<String> getAssetIds() {
        return assetIds;
    }

    public void setAssetIds(HashSet<String> assetIds) {
        this.assetIds = assetIds;
    }

    public HashSet<String> getSpeechAlignmentAssetIds() {
        return speechAlignmentAssetIds;
    }

    public void setSpeechAlignmentAssetIds(HashSet<String> speechAlignmentAssetIds) {
        this.speechAlignmentAssetIds = speechAlignmentAssetIds;
    }

    /**
     * In this class progress is the constant 0.0f whatever the set contains, so isCompleted
     * returns false unless a subclass overrides this method.
     */
    public float getCurrentProgress() {
        return 0.0f;
    }

    public boolean isCompleted() {
        float progress = getCurrentProgress();

        // Exact float equality: only a progress equal to 1.0f counts, so a subclass value such as
        // 0.9999999f reports not completed.
        return progress == 1.0f;
    }

    public boolean isTest() {
        // The null check comes first so an unset type yields false instead of throwing; the
        // comparison ignores case, so "Test" and "TEST" both match.
        return type != null && type.equalsIgnoreCase("test");
    }

    /**
     * This method maps the present activities of this set by their type.
     */
    public HashMap<BaseActivityModel.ActivityType, BaseActivityDTO> getActivities() {
        // A new map is built on each call, so changes to it do not reach the fields; when all
        // eleven checked slots are null the result is an empty map, not null.
        HashMap<BaseActivityModel.ActivityType, BaseActivityDTO> activities = new HashMap<>();
        // Each slot maps to a different ActivityType key, so no put overwrites another; HashMap
        // keeps no insertion order, so callers must not rely on the order of these checks.
        if (intro != null)
            activities.put(BaseActivityModel.ActivityType.ACTIVITY_TYPE_INTRO, intro);
        if (ariaGrammar != null)
            activities.put(BaseActivityModel.ActivityType.ACTIVITY_TYPE_USAGE_INTRO, ariaGrammar);
        if (vocab != null)
            activities.put(BaseActivityModel.ActivityType.ACTIVITY_TYPE_VOCAB, vocab);
        if (grammar != null)
            activities.put(BaseActivityModel.ActivityType.ACTIVITY_TYPE_USAGE, grammar);
        if (usage != null)
            activities.put(BaseActivityModel.ActivityType.ACTIVITY_TYPE_USAGE_PRACTICE, usage);
        if (speakingPractice != null)
            activities.put(BaseActivityModel.ActivityType.ACTIVITY_TYPE_SPEAKING_PRACTICE, speakingPractice);
        if (writingPractice != null)
            activities.put(BaseActivityModel.ActivityType.ACTIVITY_TYPE_WRITING_PRACTICE, writingPractice);
        if (readAloud != null)
            activities.put(BaseActivityModel.ActivityType.ACTIVITY_TYPE_READ_ALOUD, readAloud);
        if (extendedSpeaking != null)
            activities.put(BaseActivityModel.ActivityType.ACTIVITY_TYPE_EXTENDED_SPEAKING, extendedSpeaking);
        if (extendedWriting != null)
            activities.put(BaseActivityModel.ActivityType.ACTIVITY_TYPE_EXTENDED_WRITING, extendedWriting);
        if (test != null)
            activities.put(BaseActivityModel.ActivityType.ACTIVITY_TYPE_TEST, test);

        // Example: with only intro and test set, the map has two entries, keyed
        // ACTIVITY_TYPE_INTRO and ACTIVITY_TYPE_TEST.
        return activities;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and nulls print as the text null, so an unset
        // title shows as title='null'. Nested DTOs, lists and sets print through their own
        // toString. The split string before isContentValid still yields ", isContentValid=" in the
        // output.
        return "ActivitySetDTO{" +
                "type='" + type + '\'' +
                ", title='" + title + '\'' +
                ", learningLang='" + learningLang + '\'' +
                ", product='" + product + '\'' +
                ", publishState='" + publishState + '\'' +
                ", contentType='" + contentType + '\'' +
                ", version='" + version + '\'' +
                ", learningObjectives=" + learningObjectives +
                ", tags=" + tags +
                ", intro=" + intro +
                ", usage=" + usage +
                ", vocab=" + vocab +
                ", grammar=" + grammar +
                ", ariaGrammar=" + ariaGrammar +
                ", readAloud=" + readAloud +
                ", extendedSpeaking=" + extendedSpeaking +
                ", extendedWriting=" + extendedWriting +
                ", writingPractice=" + writingPractice +
                ", test=" + test +
                ", syncProduction=" + syncProduction +
                ", listenWrite=" + listenWrite +
                ", listenSpeak=" + listenSpeak +
                ", readWrite=" + readWrite +
                ", readSpeak=" + readSpeak +
                ", speakingPractice=" + speakingPractice +
                ", mPrivate=" + mPrivate +
                ", resourceType='" + resourceType + '\'' +
                ", curator='" + curator + '\'' +
                ", level='" + level + '\'' +
                ", organization='" + organization + '\'' +
                ", creationDate=" + creationDate +
                ", modificationDate=" + modificationDate +
                ", author='" + author + '\'' +
                ", application='" + application + '\'' +
                ", publishDate=" + publishDate +
                ", " +
                "isContentValid=" + isContentValid +
                ", validationErrors=" + validationErrors +
                ", numActivities=" + numActivities +
                ", validActivities=" + validActivities +
                ", price=" + price +
                ", assetIds=" + assetIds +
                ", speechAlignmentAssetIds=" + speechAlignmentAssetIds +
                ", assets=" + assets +
                '}';
    }
}
