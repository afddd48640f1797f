/*
 * Builds one step-attempt record from the raw counts of an activity step. A scoring strategy
 * decides how the score, the maximum score and the pass/fail status are derived, and skipped steps
 * bypass the strategy entirely. The result is then copied, together with the caller's identifiers,
 * answers and timing, into a new ActivityStepAttemptModel.
 */
package com.galneno.nextgen.data;

import static com.galneno.nextgen.data.model.ActivityStepAttemptModel.ActivityStepStatus.ACTIVITY_STEP_STATUS_FAILED;
import static com.galneno.nextgen.data.model.ActivityStepAttemptModel.ActivityStepStatus.ACTIVITY_STEP_STATUS_PARTIAL_CORRECT;
import static com.galneno.nextgen.data.model.ActivityStepAttemptModel.ActivityStepStatus.ACTIVITY_STEP_STATUS_PASSED;
import static com.galneno.nextgen.data.model.ActivityStepAttemptModel.ActivityStepStatus.ACTIVITY_STEP_STATUS_SKIPPED;

import com.galneno.nextgen.data.model.ActivityStepAttemptModel;
import com.galneno.nextgen.data.model.ActivityStepAttemptModel.ActivityStepStatus;
import com.galneno.nextgen.data.model.BaseActivityModel.ActivityType;

import java.util.HashMap;

public class ScoringStrategy
{
	public enum ScoringStrategyType
	{
		SCORING_STRATEGY_TYPE_UNSCORED,
		SCORING_STRATEGY_TYPE_PERCENTAGE,
		SCORING_STRATEGY_TYPE_PASS_FAIL,
		SCORING_STRATEGY_TYPE_PARTIAL_CREDIT,
		SCORING_STRATEGY_TYPE_PARTIAL_CREDIT_MINUS_PENALTY,
	};
	
	
	/**
	 * scoreMax and scoreOf are starting values that several strategies overwrite. Reassigning
	 * these parameters changes only the returned model, not the caller's variables.
	 */
	public static ActivityStepAttemptModel getStepAttempt(
			String activitySetId, 
			String activitySetVersion,
			ActivityType activityType,
			ScoringStrategyType scoringStrategyType,
			HashMap<String, Object> answersMap,
			float scoreMax, 
			float scoreOf, 
			int correctCount, 
			int totalCount,
			int otherErrorCount,
			double activeSeconds,
			int index,
			boolean wasSkipped)
	{
		// A step starts as passed, and the default branch of the switch keeps that status.
		ActivityStepStatus stepStatus = ACTIVITY_STEP_STATUS_PASSED;
		
		// A skipped step scores zero but keeps its maximum unless unscored, so a skipped scored
		// step still counts toward the total possible score.
		if (wasSkipped)
		{
			scoreOf = 0.0f;
			stepStatus = ACTIVITY_STEP_STATUS_SKIPPED;
			if (scoringStrategyType == ScoringStrategyType.SCORING_STRATEGY_TYPE_UNSCORED)
			{
				scoreMax = 0.0f;
			}
		}
		else
		{
			// For example, 8 of 10 gives 0.8 and passes, while 7.9 of 10 gives 0.79 and fails.
			float passingscore = 0.795f;	// score ratio for a step to be considered passed.
			boolean allAreCorrect;
			boolean noErrorsMade;
			
			// calculate the status
			switch (scoringStrategyType)
			{
				case SCORING_STRATEGY_TYPE_UNSCORED:
					scoreOf = 0.0f;
					scoreMax = 0.0f;
					stepStatus = ACTIVITY_STEP_STATUS_PASSED;
					break;
					
				case SCORING_STRATEGY_TYPE_PERCENTAGE:
					// Scores are left as given. With scoreMax 0, a 0/0 ratio is NaN and fails,
					// while a positive scoreOf over 0 is Infinity and passes.
					if ((scoreOf / scoreMax) >= passingscore)
					{
						stepStatus = ACTIVITY_STEP_STATUS_PASSED;
					}
					else
					{
						stepStatus = ACTIVITY_STEP_STATUS_FAILED;
					}
					break;
					
				case SCORING_STRATEGY_TYPE_PASS_FAIL:
					// Scores are left unchanged; only the status is derived, and it needs every
					// challenge correct and no other errors.
					allAreCorrect = (totalCount == correctCount);
					noErrorsMade = (otherErrorCount == 0);
					if (allAreCorrect && noErrorsMade)
					{
						stepStatus = ACTIVITY_STEP_STATUS_PASSED;
					}
					else
					{
						stepStatus = ACTIVITY_STEP_STATUS_FAILED;
					}
					break;
					
				// scoreMax is never changed here. For example, scoreMax 5, all correct and 3
				// errors gives 5 - 1.5 = 3.5 (partial), while 2 correct with 5 errors gives 2 -
				// 2.5, clamped to 0 but still partial.
				case SCORING_STRATEGY_TYPE_PARTIAL_CREDIT_MINUS_PENALTY:
					allAreCorrect = (totalCount == correctCount);
					noErrorsMade = (otherErrorCount == 0);
					float errorPenalty = 0.5f;
					if (allAreCorrect)
					{
						if (noErrorsMade)
						{
							scoreOf = scoreMax;
							stepStatus = ACTIVITY_STEP_STATUS_PASSED;
						}
						else
						{
							scoreOf = scoreMax - (otherErrorCount * errorPenalty);
							if (scoreOf < 0)
							{
								// can't go less than 0
								scoreOf = 0;
							}
							
							// all correct but errors
							stepStatus = ACTIVITY_STEP_STATUS_PARTIAL_CORRECT;
						}
					}
					else if (correctCount == 0)
					{
						// they got nothing correct
						scoreOf = 0.0f;
						stepStatus = ACTIVITY_STEP_STATUS_FAILED;
					}
					else
					{
						// some correct, maybe errors, maybe not
						scoreOf = correctCount - (otherErrorCount * errorPenalty);
						if (scoreOf < 0)
						{
							// can't go less than 0
							scoreOf = 0;
						}
						stepStatus = ACTIVITY_STEP_STATUS_PARTIAL_CORRECT;
					}
					break;
					
				// Both score and maximum are replaced by challenge counts and otherErrorCount is
				// ignored, so 3 of 4 correct gives score 3 of 4 and partial status.
				case SCORING_STRATEGY_TYPE_PARTIAL_CREDIT:
					allAreCorrect = (totalCount == correctCount);
					if (allAreCorrect)
					{
						scoreOf = totalCount;
						scoreMax = totalCount;
						stepStatus = ACTIVITY_STEP_STATUS_PASSED;
					}
					else
					{
						// some were incorrect
						scoreOf = correctCount;
						scoreMax = totalCount;
						if (correctCount > 0)
						{
							stepStatus = ACTIVITY_STEP_STATUS_PARTIAL_CORRECT;
						}
						else
						{
							stepStatus = ACTIVITY_STEP_STATUS_FAILED;
						}
					}
					break;
					
				default:
					break;
			}
		}
		
		// common stuff for all step attempts
		ActivityStepAttemptModel stepAttempt = new ActivityStepAttemptModel();
		// Every field is set for every path, skipped or not, and the answers map is stored as
		// passed in.
		stepAttempt.setActivitySetId(activitySetId);
		stepAttempt.setActivitySetVersion(activitySetVersion);
		stepAttempt.setAnswersMap(answersMap);
		stepAttempt.setActivityType(activityType);
		stepAttempt.setOtherErrorsCount(otherErrorCount);
		stepAttempt.setMaxScore(scoreMax);
		stepAttempt.setScore(scoreOf);
		stepAttempt.setChallengesCorrectCount(correctCount);
		stepAttempt.setStepStatus(stepStatus);
		stepAttempt.setSecondsActive(activeSeconds);
		stepAttempt.setIndex(index);
		stepAttempt.setChallengesTotal(totalCount);
		return stepAttempt;
	}
}
