/*
 * Builds a populated activity model from a server activity DTO. A concrete model class is chosen
 * by ActivityType and instantiated reflectively. Set id, type, instruction text, randomize flag
 * and scoreability are copied in, and ActivityStepFactory supplies the steps. Unsupported types
 * and disabled activities yield null.
 */
package com.galneno.nextgen.data.factory;

import com.galneno.nextgen.data.model.BaseActivityModel;
import com.galneno.nextgen.data.model.BaseActivityModel.ActivityType;
import com.galneno.nextgen.data.model.BaseActivityStepModel;
import com.galneno.nextgen.data.model.ExtendedActivityModel;
import com.galneno.nextgen.data.model.IntroActivityModel;
import com.galneno.nextgen.data.model.ReadAloudActivityModel;
import com.galneno.nextgen.data.model.UsageActivityModel;
import com.galneno.nextgen.data.model.UsageIntroActivityModel;
import com.galneno.nextgen.data.model.VariedActivityModel;
import com.galneno.nextgen.data.model.VocabActivityModel;
import com.galneno.nextgen.data.model.WritingPracticeActivityModel;
import com.galneno.nextgen.data.network.BaseActivityDTO;
import com.galneno.nextgen.util.RosettaLog;

import java.util.ArrayList;

public class ActivityFactory
{
	public static final boolean EXTENDED_ACTIVITIES_ENABLED = true;

	/**
	 * Several types share a class: usage practice and test both use VariedActivityModel, and both
	 * extended types use ExtendedActivityModel. Unlisted types return null, which the caller
	 * treats as unsupported. The cast is unchecked and holds only while every class assigned here
	 * extends BaseActivityModel.
	 */
	private static Class<? extends BaseActivityModel> getParserClassForType(ActivityType type)
	{
		Class<?> activityClass = null;

		switch (type)
		{
			case ACTIVITY_TYPE_INTRO:
				activityClass = IntroActivityModel.class;
				break;

			case ACTIVITY_TYPE_USAGE_INTRO:
				activityClass = UsageIntroActivityModel.class;
				break;
			case ACTIVITY_TYPE_VOCAB:
				activityClass = VocabActivityModel.class;
				break;

			case ACTIVITY_TYPE_USAGE_PRACTICE:
				activityClass = VariedActivityModel.class;
				break;

			case ACTIVITY_TYPE_USAGE:
				activityClass = UsageActivityModel.class;
				break;

			case ACTIVITY_TYPE_WRITING_PRACTICE:
				activityClass = WritingPracticeActivityModel.class;
				break;
			case ACTIVITY_TYPE_READ_ALOUD:
				activityClass = ReadAloudActivityModel.class;
				break;

			case ACTIVITY_TYPE_EXTENDED_SPEAKING:
				activityClass = ExtendedActivityModel.class;
				break;
			case ACTIVITY_TYPE_EXTENDED_WRITING:
				activityClass = ExtendedActivityModel.class;
				break;

			case ACTIVITY_TYPE_TEST:
				activityClass = VariedActivityModel.class;
				break;

			default:
				break;
		}
		return (Class<? extends BaseActivityModel>) activityClass;
	}

	public static BaseActivityModel getActivityModel(String activitySetId, String activitySetVersion, ActivityType type,
			BaseActivityDTO activity)
	{
		// A null version is only logged with a stack trace, then building continues and the null
		// is passed on to ActivityStepFactory.
		if (activitySetVersion == null)
		{
			// log a stack trace for a missing version without failing
			try
			{
				throw new Exception("Activity set version null");
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		Class<? extends BaseActivityModel> activityClass = getParserClassForType(type);
		BaseActivityModel activityInstance = null;
		if (activityClass == null)
		{
			RosettaLog.w("ActivityFactory Unsupported activity type " + type);
		}
		else
		{
			try
			{
				// newInstance needs an accessible no-argument constructor; failures are logged
				// rather than thrown.
				activityInstance = activityClass.newInstance();
			}
			catch (InstantiationException e)
			{
				RosettaLog.e("ActivityFactory Could not create instance of type " + activityClass + "\n" + e);
			}
			catch (IllegalAccessException e)
			{
				RosettaLog.e("ActivityFactory Could not create instance of type " + activityClass + "\n" + e);
			}

			// Disabled activities are dropped after instantiation, so the caller receives null.
			if (!activity.isEnabledActivity())
			{
				RosettaLog.w("ActivityFactory Activity disabled, not added " + type);
				activityInstance = null;
			}
			else
			{
				activityInstance.setActivitySetId(activitySetId);
				activityInstance.setType(type);
				activityInstance.setInstructionText(activity.getInstructionText());
				// The DTO value overrides the per-type default only when present, and anything
				// other than "true" in any case turns randomizing off; for example, "yes" gives
				// false.
				boolean randomize = ActivityFactory.isRandomizedByDefault(type);
				if (activity.getRandomize() != null)
					randomize = activity.getRandomize().equalsIgnoreCase("true");
				activityInstance.setRandomize(randomize);

				// Intro is the only type built here that is not scoreable.
				switch (type)
				{
					case ACTIVITY_TYPE_INTRO:
						activityInstance.setScoreable(false);
						break;

					default:
						activityInstance.setScoreable(true);
				}

				ArrayList<? extends BaseActivityStepModel> activitySteps = ActivityStepFactory.getActivitySteps(activitySetId, activitySetVersion,
						type, activity);
				activityInstance.setSteps(activitySteps);

				// This must follow setSteps, because the page count is derived from the steps just
				// stored.
				activityInstance.setTotalStepCount(activityInstance.getNumberOfActivityStepPages());

			}
		}
		return activityInstance;
	}

	/**
	 * Only usage practice, vocab and writing practice shuffle by default; every other type,
	 * including unknown ones, does not.
	 */
	private static boolean isRandomizedByDefault(ActivityType type)
	{
		switch (type)
		{
			case ACTIVITY_TYPE_USAGE_PRACTICE:
			case ACTIVITY_TYPE_VOCAB:
			case ACTIVITY_TYPE_WRITING_PRACTICE:
				return true;
			case ACTIVITY_TYPE_EXTENDED_SPEAKING:
			case ACTIVITY_TYPE_EXTENDED_WRITING:
			case ACTIVITY_TYPE_INTRO:
			case ACTIVITY_TYPE_READ_ALOUD:
			case ACTIVITY_TYPE_TEST:
			case ACTIVITY_TYPE_USAGE:
			case ACTIVITY_TYPE_USAGE_INTRO:
				return false;
			default:
				return false;

		}
	}
}
