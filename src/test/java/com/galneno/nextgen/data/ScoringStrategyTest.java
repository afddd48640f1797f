/*
 * Runs ScoringStrategy.getStepAttempt for each scoring type and checks the score, maximum and
 * status that it records for the step. One helper holds every argument fixed except the scoring
 * inputs, so any difference between two assertions comes from the scoring rules alone.
 */
package com.galneno.nextgen.data;

import static com.galneno.nextgen.data.ScoringStrategy.ScoringStrategyType.*;
import static com.galneno.nextgen.data.model.ActivityStepAttemptModel.ActivityStepStatus.*;
import static org.junit.Assert.assertEquals;

import com.galneno.nextgen.data.ScoringStrategy.ScoringStrategyType;
import com.galneno.nextgen.data.model.ActivityStepAttemptModel;
import com.galneno.nextgen.data.model.BaseActivityModel.ActivityType;

import org.junit.Test;

import java.util.HashMap;

/** The rules that turn a step's answers into the score and status an attempt records. */
public class ScoringStrategyTest {

    /**
     * The first float is the maximum and the second becomes the score under percentage scoring.
     * The ints are the correct, total and error counts. The set, step, activity type, empty map,
     * 3.0 and 0 are the same in every case.
     */
    private static ActivityStepAttemptModel step(ScoringStrategyType type, float max, float of, int correct, int total,
                                                 int errors, boolean skipped) {
        return ScoringStrategy.getStepAttempt("set", "1", ActivityType.ACTIVITY_TYPE_TEST, type, new HashMap<String, Object>(),
                max, of, correct, total, errors, 3.0, 0, skipped);
    }

    /**
     * Scores are floats such as 7.9f, so they are compared within 0.0001 and not for exact
     * equality.
     */
    private static void assertStep(ActivityStepAttemptModel step, float score, float max, Object status) {
        assertEquals(score, step.getScore(), 0.0001);
        assertEquals(max, step.getMaxScore(), 0.0001);
        assertEquals(status, step.getStepStatus());
    }

    @Test
    public void percentagePassesFromEightyPercent() {
        // 8 of 10 is exactly 80% and passes, while 7.9 of 10 fails, so the threshold is inclusive.
        // The score is recorded as it was given in both cases.
        assertStep(step(SCORING_STRATEGY_TYPE_PERCENTAGE, 10, 8, 0, 0, 0, false), 8, 10, ACTIVITY_STEP_STATUS_PASSED);
        assertStep(step(SCORING_STRATEGY_TYPE_PERCENTAGE, 10, 7.9f, 0, 0, 0, false), 7.9f, 10, ACTIVITY_STEP_STATUS_FAILED);
    }

    @Test
    public void passFailNeedsAllCorrectAndNoErrors() {
        // All three answers are correct here, so only the error count differs between the first
        // two cases. The third case shows that 2 of 3 correct still fails even with no errors.
        assertEquals(ACTIVITY_STEP_STATUS_PASSED, step(SCORING_STRATEGY_TYPE_PASS_FAIL, 1, 1, 3, 3, 0, false).getStepStatus());
        assertEquals(ACTIVITY_STEP_STATUS_FAILED, step(SCORING_STRATEGY_TYPE_PASS_FAIL, 1, 1, 3, 3, 1, false).getStepStatus());
        assertEquals(ACTIVITY_STEP_STATUS_FAILED, step(SCORING_STRATEGY_TYPE_PASS_FAIL, 1, 1, 2, 3, 0, false).getStepStatus());
    }

    @Test
    public void penaltyCostsHalfAPointPerErrorDownToZero() {
        // The score is correct minus 0.5 per error. For example, 4 − 3 × 0.5 = 2.5, and 1 − 5 ×
        // 0.5 = −1.5, which is clamped to 0 but still counts as partial. On the last line the
        // score argument of 2 is ignored, and no correct answers means failed.
        assertStep(step(SCORING_STRATEGY_TYPE_PARTIAL_CREDIT_MINUS_PENALTY, 4, 0, 4, 4, 0, false), 4, 4, ACTIVITY_STEP_STATUS_PASSED);
        assertStep(step(SCORING_STRATEGY_TYPE_PARTIAL_CREDIT_MINUS_PENALTY, 4, 0, 4, 4, 3, false), 2.5f, 4, ACTIVITY_STEP_STATUS_PARTIAL_CORRECT);
        assertStep(step(SCORING_STRATEGY_TYPE_PARTIAL_CREDIT_MINUS_PENALTY, 4, 0, 1, 4, 5, false), 0, 4, ACTIVITY_STEP_STATUS_PARTIAL_CORRECT);
        assertStep(step(SCORING_STRATEGY_TYPE_PARTIAL_CREDIT_MINUS_PENALTY, 4, 2, 0, 4, 0, false), 0, 4, ACTIVITY_STEP_STATUS_FAILED);
    }

    @Test
    public void partialCreditScoresAgainstTheCount() {
        // The score and maximum come from the counts, not from the float arguments of 1: 3 of 4
        // gives a score of 3 out of 4 and partial, 0 gives failed, and 4 gives passed.
        assertStep(step(SCORING_STRATEGY_TYPE_PARTIAL_CREDIT, 1, 1, 3, 4, 0, false), 3, 4, ACTIVITY_STEP_STATUS_PARTIAL_CORRECT);
        assertStep(step(SCORING_STRATEGY_TYPE_PARTIAL_CREDIT, 1, 1, 0, 4, 0, false), 0, 4, ACTIVITY_STEP_STATUS_FAILED);
        assertStep(step(SCORING_STRATEGY_TYPE_PARTIAL_CREDIT, 1, 1, 4, 4, 0, false), 4, 4, ACTIVITY_STEP_STATUS_PASSED);
    }

    @Test
    public void skippedStepsScoreZeroAndUnscoredStepsCountNothing() {
        // A skipped percentage step keeps its maximum of 10 but scores 0, even though 9 was given.
        // An unscored step always has a maximum of 0 and passes when it is not skipped.
        assertStep(step(SCORING_STRATEGY_TYPE_PERCENTAGE, 10, 9, 0, 0, 0, true), 0, 10, ACTIVITY_STEP_STATUS_SKIPPED);
        assertStep(step(SCORING_STRATEGY_TYPE_UNSCORED, 10, 9, 0, 0, 0, true), 0, 0, ACTIVITY_STEP_STATUS_SKIPPED);
        assertStep(step(SCORING_STRATEGY_TYPE_UNSCORED, 10, 9, 0, 0, 0, false), 0, 0, ACTIVITY_STEP_STATUS_PASSED);
    }
}
