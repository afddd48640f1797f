/*
 * Drives the app's lesson screens end to end on Robolectric. The tests cover downloading and
 * deleting a lesson, opening it from the download notification, each activity mode and the inbox.
 * Each test clicks, touches, drags or sends editor actions, and calls settle() after each step so
 * queued work can run before anything is asserted. The tests check both what is on screen and what
 * the server object recorded: progress and analytics commands, submissions and read notifications.
 * The private helpers read those records and locate pager pages, answer options, cloze gaps, drag
 * chips and list rows so that the tests stay short.
 */
package com.galneno.nextgen.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.VideoView;
import android.widget.ListView;

import com.galneno.englishforbusiness.AppTestBase;
import com.galneno.englishforbusiness.R;
import com.galneno.englishforbusiness.RootObjectGraph;
import com.galneno.nextgen.asset.AssetManager;
import com.galneno.nextgen.data.DataManager;
import com.galneno.nextgen.data.model.ActivityStepAttemptModel;
import com.galneno.nextgen.data.model.BaseActivityModel;
import com.galneno.nextgen.data.model.UserProgressModel;
import com.galneno.nextgen.view.ActivityCellView;
import com.galneno.nextgen.view.ActivityDescriptionView;
import com.galneno.nextgen.view.ActivityResultView;
import com.galneno.nextgen.view.AudioMultipleChoiceView;
import com.galneno.nextgen.view.AudioControlView;
import com.galneno.nextgen.view.ActivityViewPager;
import com.galneno.nextgen.view.ClozeTextActivityView;
import com.galneno.nextgen.view.FindErrorActivityView;
import com.galneno.nextgen.view.BaseVideoActivityView;
import com.galneno.nextgen.view.MatchingActivityView;
import com.galneno.nextgen.view.SequenceActivityView;
import com.galneno.nextgen.view.span.ClickableImageSpan;
import com.galneno.nextgen.view.MultipleChoiceActivityView;
import com.galneno.nextgen.view.PromptSlideUpButtonBarView;
import com.galneno.nextgen.view.SlideUpButtonBarView;
import com.galneno.nextgen.view.UsageActivityView;
import com.galneno.nextgen.view.VocabActivityView;
import com.galneno.nextgen.view.WritingPracticeActivityView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import dagger.ObjectGraph;

public class LessonJobsTest extends AppTestBase {
    /**
     * These are short aliases for the two bar modes that the audio choice test waits for after a
     * wrong pick.
     */
    private static final PromptSlideUpButtonBarView.AttemptButtonMode RETRY = PromptSlideUpButtonBarView.AttemptButtonMode.ATTEMPT_BUTTON_MODE_RETRY;
    private static final PromptSlideUpButtonBarView.AttemptButtonMode SHOW = PromptSlideUpButtonBarView.AttemptButtonMode.ATTEMPT_BUTTON_MODE_SHOW;

    @Test
    public void lessonDownloadsOpensAndIsSwipedToDelete() {
        View row = openCourse();
        AssetManager assets = graph(AssetManager.class);
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // A touch with no sideways travel acts as a tap on the first lesson row, which starts its
        // download. The first notification is the progress one.
        touchRow(row, 0);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Download in progress", shadowOf(shown).getContentTitle());
        // Settling lets the download run to completion, and the download state is then read by the
        // lesson's id.
        settle();
        assertEquals(AssetManager.DownloadState.DOWNLOAD_STATE_DONE, assets.getDownloadState("ls-meetings-1"));
        // Finished while its course is on screen, so the notification is taken away.
        assertEquals(0, shadowOf(manager).getAllNotifications().size());

        // The lesson is now downloaded, so the same tap opens its activity list instead of
        // downloading again.
        touchRow(row, 0);
        settle();
        assertTrue(String.valueOf(current()), current() instanceof ActivitySetFragment);
        activity.onBackPressed();
        settle();

        // A finger's swipe slides the row aside and shows Delete under it; a tap there deletes.
        row = lessonRow();
        // The row is dragged left by half its width. After settling, the front layer sits a full
        // row width to the left (within one pixel), so half a width is enough for the row to snap
        // open.
        touchRow(row, -row.getWidth() / 2f);
        settle();
        View front = row.findViewById(R.id.cell_front);
        assertEquals(-row.getWidth(), front.getTranslationX(), 1f);
        assertTrue(row.findViewById(R.id.cell_back).isShown());
        // With the row open, a tap lands on the Delete layer, and the lesson's download state
        // returns to not started.
        touchRow(row, 0);
        settle();
        assertEquals(AssetManager.DownloadState.DOWNLOAD_STATE_NOT_STARTED, assets.getDownloadState("ls-meetings-1"));
    }

    @Test
    public void downloadNotificationOpensTheLessonWithItsActivities() {
        View row = openCourse();
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        touchRow(row, 0);
        Intent link = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals("aeb://c-meetings/ls-meetings-1", link.getDataString());
        settle();
        // Going home first means that delivering the link has to navigate from another screen back
        // into the lesson.
        activity.findViewById(R.id.menu_home).performClick();
        settle();

        deliver(link);
        assertTrue(String.valueOf(current()), current() instanceof ActivitySetFragment);
        ListView activities = (ListView) find(R.id.list_view);
        // The link opens the lesson's list of ten activities, each rendered as an
        // ActivityCellView.
        assertEquals(10, activities.getAdapter().getCount());
        assertTrue(activities.getAdapter().getView(0, null, activities) instanceof ActivityCellView);
    }

    /**
     * Scans the recorded commands in order for an activitySetProgressEvent whose target id ends
     * with "/ls-meetings-1". It returns true at the first attempt carrying the given mode, and
     * false when none match, including when nothing was recorded. The leading slash stops an id
     * that merely ends in the same letters from matching.
     */
    private boolean serverHoldsProgress(String mode) {
        for (JsonObject command : server.commands) {
            if ("activitySetProgressEvent".equals(command.get("changeType").getAsString())
                    && command.get("targetEntityId").getAsString().endsWith("/ls-meetings-1")) {
                for (com.google.gson.JsonElement attempt : command.getAsJsonObject("newValue").getAsJsonArray("attempts")) {
                    if (mode.equals(attempt.getAsJsonObject().get("mode").getAsString())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** The words of the message that slides down over the page after a check. */
    private String slideDownText() {
        return ((TextView) activity.getSlideDownView().findViewById(R.id.text_view)).getText().toString();
    }

    @Test
    public void usagePracticeMultipleChoiceMarksAWrongAnswerThenSavesTheAttempt() {
        // Usage practice opens on its description page, and the right button of the shared bar
        // starts the questions.
        ActivityViewPager pager = openActivity("usage");
        assertTrue(pager.getCurrentPage() instanceof ActivityDescriptionView);
        bar().getButtonRight().performClick();
        settle();
        // The practice shuffles its questions: page on, leaving them unanswered, to the text choice.
        while (!(pager.getCurrentPage() instanceof MultipleChoiceActivityView)
                || pager.getCurrentPage().findViewById(R.id.list_view_options).getVisibility() != View.VISIBLE) {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
            settle();
        }
        GridView options = (GridView) pager.getCurrentPage().findViewById(R.id.list_view_options);
        // Only the option with the expected text is right. With several other options, wrong ends
        // up as the last of them.
        int right = -1;
        int wrong = -1;
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            TextView option = (TextView) options.getAdapter().getView(i, null, options).findViewById(R.id.text_view);
            if ("Let's get started.".equals(option.getText().toString())) right = i; else wrong = i;
        }
        // The click is dispatched by position alone, so no view is passed.
        options.performItemClick(null, wrong, wrong);
        settle();
        assertEquals(View.VISIBLE, activity.getSlideDownView().getVisibility());
        assertEquals(activity.getString(R.string.incorrect_answer), slideDownText());
        // The bar's right button clears the wrong mark, so the same question can then be answered
        // correctly.
        bar().getButtonRight().performClick();
        settle();
        options.performItemClick(null, right, right);
        settle();

        // The rest of the steps are left unanswered: paging on records them as skipped.
        while (!(pager.getCurrentPage() instanceof ActivityResultView)) {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
            settle();
        }
        // The saved attempt appears in a progress command under the mode usageQuiz.
        assertTrue(serverHoldsProgress("usageQuiz"));
    }

    /** The answer keys each multiple-choice answer carried to the stand-in, as "key=selected" pairs. */
    private java.util.List<String> answerKeysSent() {
        // Only addAnalyticsEvent commands are read, in the order they were recorded. Within them,
        // only learnRes events that carry selAns produce an entry: one string per event, in event
        // order.
        java.util.List<String> sent = new java.util.ArrayList<>();
        for (JsonObject command : server.commands) {
            if (!"addAnalyticsEvent".equals(command.get("changeType").getAsString())) continue;
            for (com.google.gson.JsonElement e : command.getAsJsonObject("newValue").getAsJsonArray("events")) {
                // The isJsonObject check skips any entry in the events array that is not an object
                // before its fields are read.
                if (e.isJsonObject() && "learnRes".equals(e.getAsJsonObject().get("eventType").getAsString()) && e.getAsJsonObject().has("selAns")) {
                    StringBuilder pairs = new StringBuilder();
                    for (com.google.gson.JsonElement answer : e.getAsJsonObject().getAsJsonArray("selAns")) {
                        pairs.append(answer.getAsJsonObject().get("key").getAsString()).append('=')
                                .append(answer.getAsJsonObject().get("selected").getAsBoolean()).append(' ');
                    }
                    // Trimming drops the space appended after the last pair.
                    sent.add(pairs.toString().trim());
                }
            }
        }
        return sent;
    }

    /** Taps the option with the given text, or another one when the text is null. */
    private void choose(ActivityViewPager pager, String text) {
        GridView options = (GridView) pager.getCurrentPage().findViewById(R.id.list_view_options);
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            TextView option = (TextView) options.getAdapter().getView(i, null, options).findViewById(R.id.text_view);
            // With a null text, the first option not starting with "the minute" is tapped. If no
            // option matches, nothing is tapped and no error is raised, so a later assertion is
            // what fails.
            if (text == null ? !option.getText().toString().startsWith("the minute") : text.equals(option.getText().toString())) {
                options.performItemClick(null, i, i);
                settle();
                return;
            }
        }
    }

    @Test
    public void testResultsOfferReviewOfTheWrongAnswers() {
        ActivityViewPager pager = openActivity("test");
        bar().getButtonRight().performClick();
        settle();
        // The first pick is the wrong one and the second is right. The expected keys below confirm
        // this order, and the test moves on after each pick without offering a retry.
        choose(pager, "the minutes");
        choose(pager, "the minute taker");
        assertTrue(String.valueOf(pager.getCurrentPage()), pager.getCurrentPage() instanceof ActivityResultView);
        assertTrue(serverHoldsProgress("test"));
        // A wrong pick is keyed by its own wrong answer, a right one by the correct answer alone.
        assertEquals(java.util.Arrays.asList("correctAnswer=false wrongAnswer1=true wrongAnswer2=false",
                "correctAnswer=true wrongAnswer1=false wrongAnswer2=false"), answerKeysSent());

        TextView review = ((ActivityResultView) pager.getCurrentPage()).getButtonReview();
        assertEquals(View.VISIBLE, review.getVisibility());
        review.performClick();
        settle();
        assertTrue(String.valueOf(current()), current() instanceof ReviewPagerFragment);
        // The review opens on the single wrong answer, and its heading is the review string filled
        // with 1 and 1.
        assertEquals(String.format(activity.getString(R.string.review_incorrect_answer), 1, 1),
                ((TextView) find(R.id.text_feedback)).getText().toString());
    }

    @Test
    public void extendedWritingIsSubmittedAndAwaitsReview() {
        ActivityViewPager pager = openActivity("extendedWriting");
        bar().getButtonRight().performClick();
        settle();
        View page = pager.getCurrentPage();
        SlideUpButtonBarView submitBar = (SlideUpButtonBarView) page.findViewById(R.id.slide_up_bar);
        // Tapping Done with an empty response leaves the submit bar hidden.
        page.findViewById(R.id.button_done).performClick();
        settle();
        assertFalse(submitBar.isShowing());

        ((EditText) page.findViewById(R.id.edit_response)).setText("Dear team, our weekly meeting is on Monday at ten.");
        // With text entered, Done shows the submit bar, and its right button sends the response.
        page.findViewById(R.id.button_done).performClick();
        settle();
        assertTrue(submitBar.isShowing());
        submitBar.getButtonRight().performClick();
        settle();

        JsonObject submitted = null;
        // Every submission is scanned and the last one matching both mode and lesson is kept. If
        // none match, submitted stays null and the next line throws instead of asserting.
        for (JsonObject submission : server.submissions.values()) {
            if ("extendedWriting".equals(submission.get("activityModeType").getAsString())
                    && "ls-meetings-1".equals(submission.get("activitySetId").getAsString())) {
                submitted = submission;
            }
        }
        assertEquals("Dear team, our weekly meeting is on Monday at ten.", submitted.get("responseText").getAsString());
        // The local progress for that user marks step 0 of the lesson's extended writing as
        // waiting for an expert's review.
        UserProgressModel progress = graph(DataManager.class).getUserProgress("u-anna");
        assertEquals(ActivityStepAttemptModel.ActivityStepStatus.ACTIVITY_STEP_STATUS_PENDING_EXPERT_REVIEW,
                progress.getExtendedActivityStatus("ls-meetings-1", BaseActivityModel.ActivityType.ACTIVITY_TYPE_EXTENDED_WRITING, 0));
    }

    @Test
    public void inboxListsTheFeedbackAndExpertReviewMarksItRead() {
        // This test starts from launch and a fresh sign-in rather than opening a course, so the
        // inbox is reached from the menu.
        launch();
        signIn("anna@example.com", "meeting1");
        activity.findViewById(R.id.menu_inbox).performClick();
        settle();
        ListView inbox = (ListView) find(R.id.list_view);
        assertEquals(1, inbox.getAdapter().getCount());
        // The row's own adapter view is passed so that the click reaches the first entry.
        inbox.performItemClick(inbox.getAdapter().getView(0, null, inbox), 0, 0);
        settle();
        assertTrue(String.valueOf(current()), current() instanceof ExpertReviewFragment);
        assertEquals("Clear and polite. Say why you need more time.",
                ((TextView) find(R.id.view_feedback_review).findViewById(R.id.text_feedback)).getText().toString());
        // Opening the review reports the notification as read to the server, keyed by its id.
        assertTrue(server.readNotifications.containsKey("n-out-anna-email-0"));
        // The reviewer's spoken comment plays from the player under the text.
        AudioControlView player = (AudioControlView) find(R.id.view_feedback_review).findViewById(R.id.audio_control_view);
        tap(player.findViewById(R.id.button_play));
        assertTrue(player.isPlaying());
    }

    @Test
    public void introAndUsageIntroVideosPlayToTheirEndAndAreQueued() {
        ActivityViewPager pager = openActivity("intro");
        // The same steps run for both video modes. The second pass is reached through a deep link
        // whose last segment names the activity.
        for (String mode : new String[] { "playback", "usageIntro" }) {
            if (mode.equals("usageIntro")) {
                deliver(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("aeb://c-meetings/ls-meetings-1/ariaGrammar")));
                // The deep link opens a new screen with its own pager, so the pager is looked up
                // again.
                pager = (ActivityViewPager) find(R.id.view_pager);
            }
            bar().getButtonRight().performClick();
            settle();
            View page = pager.getCurrentPage();
            assertTrue(String.valueOf(page), page instanceof BaseVideoActivityView);
            // The host's video view plays nothing: the clip ends as it would on a device.
            VideoView video = (VideoView) page.findViewById(R.id.video_view);
            shadowOf(video).getOnCompletionListener().onCompletion(null);
            settle();
            // Once the clip ends, the page's slide-up bar offers Next, and Next returns the pager
            // to a description page.
            SlideUpButtonBarView next = (SlideUpButtonBarView) page.findViewById(R.id.slide_up_bar);
            assertTrue(next.isShowing());
            next.getButtonRight().performClick();
            settle();
            assertTrue(String.valueOf(pager.getCurrentPage()), pager.getCurrentPage() instanceof ActivityDescriptionView);
            // Each mode's progress is checked under its own mode name, which is also used as the
            // assertion message.
            assertTrue(mode, serverHoldsProgress(mode));
        }
    }

    @Test
    public void vocabCardsFlipAndAreLearned() throws Exception {
        ActivityViewPager pager = openActivity("vocab");
        bar().getButtonRight().performClick();
        settle();
        // The lesson has two cards, and each is flipped, played and marked learned before the
        // result page appears.
        for (int card = 0; card < 2; card++) {
            View page = pager.getCurrentPage();
            assertTrue(String.valueOf(page), page instanceof VocabActivityView);
            SlideUpButtonBarView cardBar = (SlideUpButtonBarView) page.findViewById(R.id.slide_up_bar);
            // A tap on the card turns it.
            tap(page.findViewById(R.id.text_view));
            settle();
            assertEquals(activity.getString(R.string.got_it), cardBar.getButtonRight().getText().toString());
            // On the back, the word's audio button plays the word.
            View audio = page.findViewById(R.id.button_back_audio);
            tap(audio);
            // The button's mMediaPlayer field is read by reflection. Renaming that field makes
            // this line throw NoSuchFieldException.
            java.lang.reflect.Field player = audio.getClass().getDeclaredField("mMediaPlayer");
            player.setAccessible(true);
            assertTrue(((android.media.MediaPlayer) player.get(audio)).isPlaying());
            // Got it moves on to the next card, and after the second card it moves on to the
            // result page.
            tap(cardBar.getButtonRight());
            settle();
        }
        assertTrue(String.valueOf(pager.getCurrentPage()), pager.getCurrentPage() instanceof ActivityResultView);
        assertTrue(serverHoldsProgress("vocabularyDrill"));
        // Only a test's answers can be reviewed.
        assertFalse(((ActivityResultView) pager.getCurrentPage()).getButtonReview().isShown());
    }

    @Test
    public void usageRuleIsReadAndLearned() {
        ActivityViewPager pager = openActivity("grammar");
        bar().getButtonRight().performClick();
        settle();
        View page = pager.getCurrentPage();
        assertTrue(String.valueOf(page), page instanceof UsageActivityView);
        ((SlideUpButtonBarView) page.findViewById(R.id.slide_up_bar)).getButtonRight().performClick();
        settle();
        assertTrue(String.valueOf(pager.getCurrentPage()), pager.getCurrentPage() instanceof ActivityResultView);
        assertTrue(serverHoldsProgress("grammarDrill"));

        // Back on the lesson screen, the done activity shows as done and the others not yet.
        activity.onBackPressed();
        settle();
        assertTrue(String.valueOf(current()), current() instanceof ActivitySetFragment);
        ListView cells = (ListView) find(R.id.list_view);
        int checked = 0;
        // The list is scanned for the grammar and vocab cells, comparing each icon's source
        // drawable. The grammar cell should show R.drawable.usage and the vocab cell
        // vocab_inactive.
        for (int i = 0; i < cells.getAdapter().getCount(); i++) {
            View cell = cells.getAdapter().getView(i, null, cells);
            String title = ((TextView) cell.findViewById(R.id.title_text)).getText().toString();
            int icon = shadowOf(((android.widget.ImageView) cell.findViewById(R.id.image_view)).getDrawable()).getCreatedFromResId();
            if (title.equals(activity.getString(R.string.grammar))) {
                assertEquals(R.drawable.usage, icon);
                checked++;
            }
            if (title.equals(activity.getString(R.string.vocab))) {
                assertEquals(R.drawable.vocab_inactive, icon);
                checked++;
            }
        }
        // A count of 2 proves that both titles were found, so a changed title cannot let the test
        // pass without checking anything.
        assertEquals(2, checked);
    }

    @Test
    public void writingPracticeChecksTheTypedAnswer() {
        ActivityViewPager pager = openActivity("writingPractice");
        bar().getButtonRight().performClick();
        settle();
        View page = pager.getCurrentPage();
        assertTrue(String.valueOf(page), page instanceof WritingPracticeActivityView);
        EditText answer = (EditText) page.findViewById(R.id.edit_text);
        // Done on an empty answer leaves the bar hidden. Only typed text makes the check
        // available.
        answer.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle();
        assertFalse(bar().isShowing());
        answer.setText("Who will take the minutes?");
        answer.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle();
        // A correct answer checked from the bar moves the pager straight on to the result page.
        bar().getButtonRight().performClick();
        settle();
        assertTrue(String.valueOf(pager.getCurrentPage()), pager.getCurrentPage() instanceof ActivityResultView);
        assertTrue(serverHoldsProgress("writingPractice"));
    }

    /** Starts usage practice and pages on, leaving the questions on the way unanswered, to a view of the type. */
    private <T extends View> T practicePage(ActivityViewPager pager, Class<T> type, String instruction) {
        bar().getButtonRight().performClick();
        settle();
        // The page is matched on both its class and its instruction text, because one view class
        // can serve several question kinds. The cloze tests, for example, use two instructions on
        // ClozeTextActivityView. Nothing bounds the loop.
        while (!type.isInstance(pager.getCurrentPage()) || !instruction.equals(
                ((TextView) pager.getCurrentPage().findViewById(R.id.text_instruction)).getText().toString())) {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
            settle();
        }
        return type.cast(pager.getCurrentPage());
    }

    /** Checks the answer on the shared bar; a right answer moves the pager on by one page. */
    private void checkMovesOn(ActivityViewPager pager) {
        // The index is taken before the check, so the assertion demands exactly one page forward
        // and not merely a change.
        int page = pager.getCurrentItem();
        bar().getButtonRight().performClick();
        settle();
        assertEquals(page + 1, pager.getCurrentItem());
    }

    /** Calls the tap handler of the clickable span over the first occurrence of the word. */
    private static <S> S spanAt(TextView text, String word, Class<S> type) {
        Spanned spanned = (Spanned) text.getText();
        // The one-character range at the word's first letter returns the spans covering that
        // letter. The caller then invokes onClick on the first of them.
        int at = spanned.toString().indexOf(word);
        return spanned.getSpans(at, at + 1, type)[0];
    }

    @Test
    public void sequenceInTheWrongOrderIsMarkedThenPutInOrderAndAccepted() {
        ActivityViewPager pager = openActivity("usage");
        SequenceActivityView view = practicePage(pager, SequenceActivityView.class, "Put the steps in order.");
        // Checking the untouched order scores 0 of 3, and the second tap on the bar clears the
        // mark.
        bar().getButtonRight().performClick();
        settle();
        assertEquals(String.format(activity.getString(R.string.correct_answers_out_of_total), 0, 3), slideDownText());
        bar().getButtonRight().performClick();
        settle();
        // The steps show as agenda, first item, welcome: the welcome is dragged to the top.
        ((com.mobeta.android.dslv.DragSortListView) view.findViewById(R.id.list_view)).moveItem(2, 0);
        settle();
        checkMovesOn(pager);
    }

    @Test
    public void findTheErrorAcceptsTheWrongWord() {
        ActivityViewPager pager = openActivity("usage");
        FindErrorActivityView view = practicePage(pager, FindErrorActivityView.class, "Find the error.");
        TextView text = (TextView) view.findViewById(R.id.text_spannable);
        // The sentence opens with its error, so the span over "gets" is the one to tap.
        assertTrue(text.getText().toString(), text.getText().toString().startsWith("Let's gets started."));
        spanAt(text, "gets", ClickableSpan.class).onClick(text);
        settle();
        checkMovesOn(pager);
    }

    @Test
    public void clozeDropdownGapTakesTheChosenWord() {
        ActivityViewPager pager = openActivity("usage");
        ClozeTextActivityView dropdown = practicePage(pager, ClozeTextActivityView.class, "Choose the missing word.");
        // The bar stays hidden until the gap has a word in it.
        assertFalse(bar().isShowing());
        TextView text = (TextView) dropdown.findViewById(R.id.text_spannable);
        Spanned gaps = (Spanned) text.getText();
        // The first ClickableImageSpan is the dropdown gap, and tapping it fills the options grid
        // that the loop below searches.
        gaps.getSpans(0, gaps.length(), ClickableImageSpan.class)[0].onClick(text);
        settle();
        GridView options = (GridView) dropdown.findViewById(R.id.list_view_options);
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            if ("get".equals(((TextView) options.getAdapter().getView(i, null, options).findViewById(R.id.text_view)).getText().toString())) {
                options.performItemClick(null, i, i);
            }
        }
        settle();
        checkMovesOn(pager);
    }

    /** Types the entry into the fill-in gap that has an input box, the nth counted from the start. */
    private void typeIntoGap(ClozeTextActivityView view, int nth, String entry) {
        ViewGroup cloze = (ViewGroup) view.findViewById(R.id.text_cloze);
        for (int i = 0; i < cloze.getChildCount(); i++) {
            // The post-decrement counts only EditText children, so nth indexes the input boxes and
            // not all children: 0 is the first box and 1 the second. If there are too few boxes,
            // an AssertionError is thrown.
            if (cloze.getChildAt(i) instanceof EditText && nth-- == 0) {
                ((EditText) cloze.getChildAt(i)).setText(entry);
                ((EditText) cloze.getChildAt(i)).onEditorAction(EditorInfo.IME_ACTION_DONE);
                settle();
                return;
            }
        }
        throw new AssertionError("no input box for " + entry);
    }

    @Test
    public void clozeFillInKeepsTheRightGapOnRetryAndTakesTheTypedWords() {
        ActivityViewPager pager = openActivity("usage");
        ClozeTextActivityView fillIn = practicePage(pager, ClozeTextActivityView.class, "Write the missing word.");
        // Case and punctuation are forgiven: the first gap is right, the second wrong.
        typeIntoGap(fillIn, 0, "Will.");
        typeIntoGap(fillIn, 1, "hours");
        bar().getButtonRight().performClick();
        settle();
        // One gap is right and one wrong, so the check reports 1 of 2 correct.
        assertEquals(String.format(activity.getString(R.string.correct_answers_out_of_total), 1, 2), slideDownText());
        tap(bar().getButtonRight());
        settle();
        // The right gap stays fixed; once the wrong one is filled again, Check is offered.
        typeIntoGap(fillIn, 0, "minutes");
        assertTrue(bar().isShowing());
        checkMovesOn(pager);
    }

    /** What the platform sends a drop target when a drag ends over it. */
    private static void drop(View target) {
        // Started, drop and ended are sent in that order at point (10, 10). The final argument is
        // true only for the drop. The null is cast to select the obtain overload that takes a
        // permissions argument.
        for (int action : new int[] { DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DROP, DragEvent.ACTION_DRAG_ENDED }) {
            target.dispatchDragEvent(DragEvent.obtain(action, 10f, 10f, 0f, 0f, 0, null, null, null, null,
                    (com.android.internal.view.IDragAndDropPermissions) null, action == DragEvent.ACTION_DROP));
        }
    }

    /** The answer chip in the pool with the text. */
    private static View chip(ViewGroup pool, String text) {
        // Each child in the pool is cast to TextView. Null is returned when no chip has the text.
        for (int i = 0; i < pool.getChildCount(); i++) {
            if (text.equals(((TextView) pool.getChildAt(i)).getText().toString())) {
                return pool.getChildAt(i);
            }
        }
        return null;
    }

    /** The row of the list that shows the prompt, scrolled into view. */
    private View row(ListView rows, String prompt) {
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            View candidate = rows.getAdapter().getView(i, null, rows);
            // The prompt is read from a fresh adapter view, but that view is not attached. After
            // scrolling to it, the live child is returned instead, indexed relative to the first
            // visible position.
            if (prompt.equals(((TextView) candidate.findViewById(R.id.text_view_prompt)).getText().toString())) {
                rows.setSelection(i);
                settle();
                return rows.getChildAt(i - rows.getFirstVisiblePosition());
            }
        }
        return null;
    }

    @Test
    public void matchingChipsDraggedToTheirWordsAreChecked() {
        ActivityViewPager pager = openActivity("usage");
        MatchingActivityView view = practicePage(pager, MatchingActivityView.class, "Match the words.");
        ViewGroup pool = (ViewGroup) view.findViewById(R.id.layout_text_answers);
        ListView rows = (ListView) view.findViewById(R.id.list_view_prompts);
        String[][] pairs = { { "agenda", "list of topics" }, { "minutes", "written record" } };
        // Each pair is a word and its meaning: a long click starts dragging the meaning's chip,
        // and it is dropped on the word's row.
        for (String[] pair : pairs) {
            chip(pool, pair[1]).performLongClick();
            settle();
            drop(row(rows, pair[0]));
            settle();
        }
        checkMovesOn(pager);
    }

    @Test
    public void audioChoiceDraggedToTheTargetIsChecked() {
        final ActivityViewPager pager = openActivity("usage");
        final MultipleChoiceActivityView view = practicePage(pager, MultipleChoiceActivityView.class, "Choose the answer you hear.");
        final AudioMultipleChoiceView choices = (AudioMultipleChoiceView) view.findViewById(R.id.audio_view_options);
        View target = view.findViewById(R.id.image_target);
        final int page = pager.getCurrentItem();
        // The four audio buttons are tried in turn until a pick moves the pager on.
        for (int id : new int[] { R.id.button_audio_upper_left, R.id.button_audio_upper_right, R.id.button_audio_bottom_left, R.id.button_audio_bottom_right }) {
            View button = view.findViewById(id);
            // Hidden buttons are skipped, and so is every button after the page has moved on.
            if (button.getVisibility() != View.VISIBLE || pager.getCurrentItem() != page) continue;
            // The view locks the screen between picks, so each pick waits for it to unlock.
            assertTrue(settleUntil(() -> !view.isScreenLocked()));
            // Held down until the drag begins, then dropped on the target.
            button.dispatchTouchEvent(MotionEvent.obtain(0, android.os.SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, 5, 0));
            assertTrue(settleUntil(choices::isDragging));
            drop(target);
            // A right pick moves on. A wrong one is marked and may be retried once; after a second
            // one the answer is shown.
            assertTrue(settleUntil(() -> pager.getCurrentItem() != page || bar().isShowing() && (bar().getButtonMode() == RETRY || bar().getButtonMode() == SHOW)));
            if (pager.getCurrentItem() != page) continue;
            assertEquals(View.VISIBLE, activity.getSlideDownView().getVisibility());
            // In show mode, the first tap reveals the answer and the bar then offers Continue,
            // which a second tap accepts. In retry mode, one tap is enough to try the next button.
            boolean show = bar().getButtonMode() == SHOW;
            tap(bar().getButtonRight());
            if (show) {
                assertTrue(settleUntil(() -> bar().isShowing() && bar().getButtonMode() == PromptSlideUpButtonBarView.AttemptButtonMode.ATTEMPT_BUTTON_MODE_CONTINUE));
                tap(bar().getButtonRight());
            }
        }
        // When the loop ends, the pager must be exactly one page past the audio question.
        assertTrue(settleUntil(() -> pager.getCurrentItem() == page + 1));
    }

    @Test
    public void extendedSpeakingIsRecordedSubmittedAndAwaitsReview() throws Exception {
        // Recording needs the microphone permission, so it is granted to the application up front.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        // Block counts are registered for the files directory so that storage queries on it report
        // non-zero sizes.
        org.robolectric.shadows.ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getFilesDir(), 100000, 100000, 100000);
        ActivityViewPager pager = openActivity("extendedSpeaking");
        bar().getButtonRight().performClick();
        settle();
        View page = pager.getCurrentPage();
        // The first tap on Speak starts recording and the second stops it. The submit bar appears
        // once the recording is ready, which may take more than one settle.
        page.findViewById(R.id.button_speak).performClick();
        settle();
        page.findViewById(R.id.button_speak).performClick();
        SlideUpButtonBarView submitBar = (SlideUpButtonBarView) page.findViewById(R.id.slide_up_bar);
        assertTrue(settleUntil(submitBar::isShowing));
        submitBar.getButtonRight().performClick();
        settle();

        JsonObject submitted = null;
        for (JsonObject submission : server.submissions.values()) {
            if ("extendedSpeaking".equals(submission.get("activityModeType").getAsString())) {
                submitted = submission;
            }
        }
        // The submission refers to the recording by an id that begins with upload-, not by the
        // audio data itself.
        assertTrue(submitted.get("audioResponseId").getAsString().startsWith("upload-"));
        assertEquals(ActivityStepAttemptModel.ActivityStepStatus.ACTIVITY_STEP_STATUS_PENDING_EXPERT_REVIEW,
                graph(DataManager.class).getUserProgress("u-anna").getExtendedActivityStatus("ls-meetings-1",
                        BaseActivityModel.ActivityType.ACTIVITY_TYPE_EXTENDED_SPEAKING, 0));
    }
}
