/*
 * Converts attempt data between server records and local ActivityAttemptModel objects. Incoming
 * DTOs are turned into models, with activity and mode strings resolved to an ActivityType.
 * Outgoing models become string maps, where getActivityForActivityType and getModeForActivityType
 * rebuild the activity/mode pair. For usage modes the two directions round-trip: "usage" plus
 * "grammarDrill" becomes ACTIVITY_TYPE_USAGE and maps back to "usage" plus "grammarDrill". Intro
 * is read from "demo" plus "practice" but written as "demo" plus "playback".
 */
package com.galneno.nextgen.data.factory;

import com.galneno.nextgen.data.model.ActivityAttemptModel;
import com.galneno.nextgen.data.model.ActivityStepAttemptModel;
import com.galneno.nextgen.data.model.BaseActivityModel;
import com.galneno.nextgen.data.model.BaseActivityModel.ActivityType;
import com.galneno.nextgen.data.network.ActivityAttemptDTO;
import com.galneno.nextgen.util.FormatUtil;

import java.util.HashMap;
import java.util.Locale;

public class ActivityAttemptFactory
{
	/**
	 * The start date is set to null and active time to 0. The model is marked complete only when
	 * isComplete equals "true" in any case; null or any other value leaves the model's default.
	 */
	public static ActivityAttemptModel getActivityAttempt(String activitySetId, String activitySetVersion,
			ActivityAttemptDTO activityAttemptDTO)
	{
		ActivityAttemptModel model = new ActivityAttemptModel();
		
		model.setActivitySetId(activitySetId);
		model.setActivitySetVersion(activitySetVersion);
		ActivityType activityType = getType(activityAttemptDTO);
		model.setActivityType(activityType);
		model.setDateCompleted(activityAttemptDTO.getCreationDate());
		model.setDateStarted(null);
		model.setScore(activityAttemptDTO.getScore());
		model.setSecondsActive(0);
		// A weighted question count of 0 means no weighting, so raw counts are used; for example,
		// weighted 0 with 3 correct of 5 stores 3 and 5.
		if (activityAttemptDTO.getWeightedNumQuestions() == 0)
		{
			model.setWeightedCompleteCount(activityAttemptDTO.getNumCorrect());
			model.setWeightedQuestionCount(activityAttemptDTO.getNumQuestions());
		}
		else
		{
			model.setWeightedCompleteCount(activityAttemptDTO.getWeightedNumCorrect());
			model.setWeightedQuestionCount(activityAttemptDTO.getWeightedNumQuestions());
		}
		if (activityAttemptDTO.getIsComplete() != null && activityAttemptDTO.getIsComplete().equalsIgnoreCase("true"))
		{
			model.setComplete(true);
		}
		return model;
	}

	/**
	 * The demo-practice check must come first; any other demo activity falls through to
	 * BaseActivityModel.getActivityType. The activity string must be non-null, and so must the
	 * mode whenever the activity is "demo" or "usage", since equals is called on them.
	 */
	public static ActivityType getType(ActivityAttemptDTO activityAttemptDTO)
	{
		if (activityAttemptDTO.getActivity().equals("demo") && activityAttemptDTO.getMode().equals("practice"))
			return ActivityType.ACTIVITY_TYPE_INTRO;

		if (activityAttemptDTO.getActivity().equals("usage"))
			return getTypeFromMode(activityAttemptDTO.getMode());

		return BaseActivityModel.getActivityType(activityAttemptDTO.getActivity());
	}

	/**
	 * An unrecognised mode returns null, which becomes the model's activity type.
	 */
	public static ActivityType getTypeFromMode(String mode)
	{
		if (mode.equals("grammarDrill"))
			return ActivityType.ACTIVITY_TYPE_USAGE;
		if (mode.equals("vocabularyDrill"))
			return ActivityType.ACTIVITY_TYPE_VOCAB;
		if (mode.equals("usageQuiz"))
			return ActivityType.ACTIVITY_TYPE_USAGE_PRACTICE;
		if (mode.equals("practice"))
			return ActivityType.ACTIVITY_TYPE_INTRO;
		if (mode.equals("usageIntro"))
			return ActivityType.ACTIVITY_TYPE_USAGE_INTRO;

		return null;
	}

	public static ActivityAttemptModel createActivityAttempt(String userId, String activitySetId, String activitySetVersion,
			ActivityType activityType)
	{
		ActivityAttemptModel activityAttempt = new ActivityAttemptModel();
		activityAttempt.setUserId(userId);
		activityAttempt.setActivitySetId(activitySetId);
		activityAttempt.setActivitySetVersion(activitySetVersion);
		activityAttempt.setActivityType(activityType);
		return activityAttempt;
	}

	/**
	 * This needs a non-null completion date and at least one step attempt, because the speech
	 * figures are read from the first step only. Decimals use Locale.US so the separator is always
	 * a period.
	 */
	public static HashMap<String, Object> getRemoteCommandDataReadAloud(ActivityAttemptModel activityAttempt, int speechDifficulty)
	{
		HashMap<String, Object> data = new HashMap<String, Object>();
		data.put("type", "ReadTrackingProgressAttempt");
		data.put("activity", getActivityForActivityType(activityAttempt.getActivityType()));
		data.put("mode", getModeForActivityType(activityAttempt.getActivityType()));
		data.put("creationDate", FormatUtil.getIso8601Date(activityAttempt.getDateCompleted().getTime()));
		data.put("score", new Float(activityAttempt.getScore()));
		
		// these come from the first step attempt
		ActivityStepAttemptModel stepAttempt = (ActivityStepAttemptModel) activityAttempt.getActivityStepAttempts().get(0);
		data.put("overallScore", String.format(Locale.US, "%.2f", stepAttempt.getOverallScore()));
		data.put("speechDifficulty", String.format("%d", speechDifficulty));
		data.put("wordsPerMinute", String.format(Locale.US, "%.2f", stepAttempt.getWordsPerMinuteValue()));
		data.put("wordsSpoken", String.format("%d", stepAttempt.getWordsSpoken()));
		data.put("wordsTotal", String.format("%d", stepAttempt.getWordsTotal()));

		return data;
	}

	public static HashMap<String, Object> getRemoteCommandData(ActivityAttemptModel activityAttempt)
	{
		// Rounding adds 0.5 before truncating: 7 of 9 gives 77.78 + 0.5, so 78, written as "0.78"
		// correct and "0.22" incorrect. With 0 of 0 the division is NaN, which casts to 0, giving
		// "0.00" and "1.00".
		int COMPLETION_PERCENT = 100;
		
		HashMap<String, Object> data = new HashMap<String, Object>();
		data.put("type", "QuizProgressAttempt");
		data.put("activity", getActivityForActivityType(activityAttempt.getActivityType()));
		data.put("mode", getModeForActivityType(activityAttempt.getActivityType()));
		data.put("numQuestions", "" + activityAttempt.getNumQuestions());
		data.put("numAnswered", "" + activityAttempt.getNumAnswered());
		data.put("numCorrect", "" + activityAttempt.getNumCorrect());

		// rounded percentage of correct answers
		int correctPercent = (int) (((float) COMPLETION_PERCENT * activityAttempt.getNumCorrect() / (float) activityAttempt
				.getNumQuestions()) + 0.5f);

		data.put("percentageCorrect", String.format(Locale.US, "%.2f", correctPercent / 100f));
		data.put("percentageIncorrect", String.format(Locale.US, "%.2f", (COMPLETION_PERCENT - correctPercent) / 100f));

		data.put("creationDate", FormatUtil.getIso8601Date(activityAttempt.getDateCompleted().getTime()));
		data.put("score", new Float(activityAttempt.getScore()));
		// Only test attempts ask the receiver to use the score.
		data.put("useScore", activityAttempt.getActivityType() == ActivityType.ACTIVITY_TYPE_TEST ? "true" : "false");
		data.put("weightedNumCorrect", "" + activityAttempt.getWeightedCompleteCount());
		data.put("weightedNumQuestions", "" + activityAttempt.getWeightedQuestionCount());
		data.put("isComplete", activityAttempt.isComplete() ? "true" : "false");

		return data;
	}

	/**
	 * Types not listed fall back to their toString() as the mode string; a null type throws on the
	 * switch.
	 */
	public static String getModeForActivityType(ActivityType type)
	{
		switch (type)
		{
			case ACTIVITY_TYPE_INTRO:
				return "playback";
			case ACTIVITY_TYPE_VOCAB:
				return "vocabularyDrill";
			case ACTIVITY_TYPE_USAGE:
				return "grammarDrill";
			case ACTIVITY_TYPE_USAGE_PRACTICE:
				return "usageQuiz";
			case ACTIVITY_TYPE_USAGE_INTRO:
				return "usageIntro";
		}

		return type.toString();
	}

	/**
	 * The listed types pass through as their toString() and intro becomes "demo". Every other type
	 * is sent as "usage", with the mode string telling the usage variants apart.
	 */
	public static String getActivityForActivityType(ActivityType type)
	{
		switch (type)
		{
			case ACTIVITY_TYPE_EXTENDED_SPEAKING:
			case ACTIVITY_TYPE_EXTENDED_WRITING:
			case ACTIVITY_TYPE_WRITING_PRACTICE:
			case ACTIVITY_TYPE_TEST:
			case ACTIVITY_TYPE_READ_ALOUD:
				return type.toString();
			case ACTIVITY_TYPE_INTRO:
				return "demo";
			default:
				return "usage";
		}
	}

}
