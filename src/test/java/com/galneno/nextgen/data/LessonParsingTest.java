package com.galneno.nextgen.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galneno.nextgen.data.factory.ActivitySetFactory;
import com.galneno.nextgen.data.model.ActivitySetModel;
import com.galneno.nextgen.data.model.BaseActivityModel;
import com.galneno.nextgen.data.model.BaseActivityModel.ActivityType;
import com.galneno.nextgen.data.model.ClozeTextPromptModel;
import com.galneno.nextgen.data.model.ExtendedActivityModel;
import com.galneno.nextgen.data.model.FindErrorPromptModel;
import com.galneno.nextgen.data.model.IntroActivityModel;
import com.galneno.nextgen.data.model.MatchingPromptModel;
import com.galneno.nextgen.data.model.MultipleChoicePromptModel;
import com.galneno.nextgen.data.model.ReadAloudActivityModel;
import com.galneno.nextgen.data.model.SequencePromptModel;
import com.galneno.nextgen.data.model.UsageActivityModel;
import com.galneno.nextgen.data.model.UsageIntroActivityModel;
import com.galneno.nextgen.data.model.VariedActivityModel;
import com.galneno.nextgen.data.model.VocabActivityModel;
import com.galneno.nextgen.data.model.WritingPracticeActivityModel;
import com.galneno.nextgen.data.network.ActivitySetResponseDTO;
import com.galneno.nextgen.data.network.BaseDTO;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

/** A lesson of the stand-in server's data, parsed as RSRequest parses it and built into models. */
@RunWith(RobolectricTestRunner.class)
public class LessonParsingTest {

    /**
     * Reads the whole lessons file, takes the entry under id, writes it back out as a string and
     * parses that into a DTO with the app's own Gson parser. If no entry has that id, get returns
     * null and the toString call throws.
     */
    static ActivitySetResponseDTO parseLesson(String id) throws Exception {
        String all = new String(Files.readAllBytes(Paths.get("stubs/server/lessons.json")), "UTF-8");
        String json = BaseDTO.getParser().fromJson(all, JsonObject.class).get(id).toString();
        ActivitySetResponseDTO dto = BaseDTO.getParser().fromJson(json, ActivitySetResponseDTO.class);
        // The raw JsonObject is attached only for DTOs that ask for it, as the request path does.
        if (dto.requiresRawJson()) {
            dto.setRawJson(BaseDTO.getParser().fromJson(json, JsonObject.class));
        }
        return dto;
    }

    @Test
    public void lessonBuildsOneModelOfEachActivityType() throws Exception {
        ActivitySetResponseDTO lesson = parseLesson("ls-meetings-1");
        ActivitySetModel set = ActivitySetFactory.getActivitySetModel(lesson);
        // Looks up models by activity type, holding one model per type key.
        Map<ActivityType, BaseActivityModel> byType = set.getActivitiesByType();

        // Speaking practice is parsed, then dropped as unsupported.
        assertEquals(11, lesson.getActivities().size());
        // Ten of the eleven parsed activities reach the model.
        assertEquals(10, set.getActivityCount());
        assertTrue(!byType.containsKey(ActivityType.ACTIVITY_TYPE_SPEAKING_PRACTICE));
        assertTrue(byType.get(ActivityType.ACTIVITY_TYPE_INTRO) instanceof IntroActivityModel);
        assertTrue(byType.get(ActivityType.ACTIVITY_TYPE_USAGE_INTRO) instanceof UsageIntroActivityModel);
        assertTrue(byType.get(ActivityType.ACTIVITY_TYPE_VOCAB) instanceof VocabActivityModel);
        assertTrue(byType.get(ActivityType.ACTIVITY_TYPE_USAGE) instanceof UsageActivityModel);
        assertTrue(byType.get(ActivityType.ACTIVITY_TYPE_READ_ALOUD) instanceof ReadAloudActivityModel);
        assertTrue(byType.get(ActivityType.ACTIVITY_TYPE_WRITING_PRACTICE) instanceof WritingPracticeActivityModel);
        assertTrue(byType.get(ActivityType.ACTIVITY_TYPE_EXTENDED_WRITING) instanceof ExtendedActivityModel);
        // Extended writing and extended speaking both build the same model class.
        assertTrue(byType.get(ActivityType.ACTIVITY_TYPE_EXTENDED_SPEAKING) instanceof ExtendedActivityModel);
        // The vocab activity in this lesson has two steps.
        assertEquals(2, byType.get(ActivityType.ACTIVITY_TYPE_VOCAB).getSteps().size());

        VariedActivityModel practice = (VariedActivityModel) byType.get(ActivityType.ACTIVITY_TYPE_USAGE_PRACTICE);
        // Slots are, in order, multiple choice, matching, sequence, cloze text and find error. A
        // prompt of any other class gives index -1, which throws and fails the test.
        int[] counts = new int[5];
        for (Object prompt : practice.getOrderedPrompts(false)) {
            counts[prompt instanceof MultipleChoicePromptModel ? 0 : prompt instanceof MatchingPromptModel ? 1
                    : prompt instanceof SequencePromptModel ? 2 : prompt instanceof ClozeTextPromptModel ? 3
                    : prompt instanceof FindErrorPromptModel ? 4 : -1]++;
        }
        // That is seven prompts in all: 2 + 1 + 1 + 2 + 1.
        assertEquals("[2, 1, 1, 2, 1]", java.util.Arrays.toString(counts));
        // The test activity holds two prompts of any kind.
        assertEquals(2, ((VariedActivityModel) byType.get(ActivityType.ACTIVITY_TYPE_TEST)).getOrderedPrompts(false).size());

        // A set that loses an activity stores the count of those it still holds.
        set.setIntro(null);
        // The count is checked only after this save, against a data source named "parsed". Ten
        // activities less the cleared intro gives 9.
        set.onSaveToDatabase(new CourseDataSource(org.robolectric.RuntimeEnvironment.getApplication(), "parsed"));
        assertEquals(9, set.getActivityCount());
    }

    @Test
    public void assetIdsAreCollectedFromEveryLevel() throws Exception {
        ActivitySetResponseDTO dto = parseLesson("ls-meetings-1");
        // containsAll lets the DTO report more ids than these, as long as the video, image and
        // audio ids listed are all present.
        assertTrue(dto.getAssetIds().containsAll(java.util.Arrays.asList("vid-opening", "vid-usage", "img-agenda", "aud-lets", "aud-readaloud")));
        // The string compare is exact: the speech alignment list must hold this one id and no
        // other.
        assertEquals("[sa-readaloud]", dto.getSpeechAlignmentAssetIds().toString());
    }
}
