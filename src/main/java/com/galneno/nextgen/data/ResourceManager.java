/*
 * Maps course titles to drawable ids for course images and test result screens, and loads a fixed
 * set of animations ahead of use. Both lookups reduce a title to a lower-case key, by cutting it
 * before its first parenthesis or, if that throws, by stripping punctuation, then read one of two
 * static tables; misses fall back to default images. The tables are filled once when the class
 * loads and only read afterwards.
 */
package com.galneno.nextgen.data;

import android.content.Context;
import android.view.animation.AnimationUtils;

import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.data.model.CourseModel;
import com.galneno.nextgen.util.RosettaLog;

import java.util.HashMap;
import java.util.HashSet;

public class ResourceManager {

    /**
     * Several titles appear twice, with and without a comma or a hyphen, so either spelling finds
     * the same image.
     */
    private static HashMap<String, Integer> sCourseImageMappings = new HashMap<>();
    /**
     * Same keys as sCourseImageMappings, mapped to the result-screen images.
     */
    private static HashMap<String, Integer> sTestResultImageMappings = new HashMap<>();
    /**
     * A set, so each animation id is loaded once per constructor call.
     */
    private static HashSet<Integer> sPreloadAnimations = new HashSet<>();
    static {
        // Keys are lower-case course titles without the part in parentheses
        sCourseImageMappings.put("arrange travel and receive visitors", R.drawable.arrange_travel_visitors);
        sCourseImageMappings.put("build english skills for emergency services", R.drawable.build_english_emergency_service);
        sCourseImageMappings.put("communicate successfully in the it industry", R.drawable.communicate_it_industry);
        sCourseImageMappings.put("communicate clearly in the medical field", R.drawable.communicate_medical_field);
        sCourseImageMappings.put("communicate in the oil and gas industry", R.drawable.communicate_oil_gas);
        sCourseImageMappings.put("develop customer service skills", R.drawable.develop_customer_service_skills);
        sCourseImageMappings.put("improve business communication skills", R.drawable.improve_biz_com_skills);
        sCourseImageMappings.put("interact in the pharmaceutical industry", R.drawable.interact_pharmaceutical_industry);
        sCourseImageMappings.put("lead, communicate, and listen in meetings", R.drawable.lead_communicate_listen_meetings);
        sCourseImageMappings.put("lead, communicate and listen in meetings", R.drawable.lead_communicate_listen_meetings);
        sCourseImageMappings.put("manage and lead teams", R.drawable.manage_lead_teams);
        sCourseImageMappings.put("manage your career", R.drawable.manage_your_career);
        sCourseImageMappings.put("participate in the telecom industry", R.drawable.participate_telecom_industry);
        sCourseImageMappings.put("read for professional purposes", R.drawable.read_for_professional_purposes);
        sCourseImageMappings.put("speak with pilots and airline mechanics", R.drawable.speak_pilots_airline_mech);
        sCourseImageMappings.put("succeed on phone and conference calls", R.drawable.succeed_phone_conference_calls);
        sCourseImageMappings.put("talk about safety in manufacturing", R.drawable.talk_safety_manufacturing);
        sCourseImageMappings.put("understand and give presentations", R.drawable.understand_give_presentations);
        sCourseImageMappings.put("write effective email and business letters", R.drawable.write_effective_email_biz_letters);
        sCourseImageMappings.put("write effective e-mail and business letters", R.drawable.write_effective_email_biz_letters);
        sCourseImageMappings.put("write and understand reports", R.drawable.write_understand_reports);
        sCourseImageMappings.put("chikashshanompa i", R.drawable.chickashshanompai); // Chickashshanompa I
        sCourseImageMappings.put("improve your medical spanish", R.drawable.improve_your_medical_spanish); // Improve your Medical Spanish


        sTestResultImageMappings.put("arrange travel and receive visitors", R.drawable.result_arrange_travel_visitors);
        sTestResultImageMappings.put("build english skills for emergency services", R.drawable.result_build_english_emergency_service);
        sTestResultImageMappings.put("communicate successfully in the it industry", R.drawable.result_communicate_it_industry);
        sTestResultImageMappings.put("communicate clearly in the medical field", R.drawable.result_communicate_medical_field);
        sTestResultImageMappings.put("communicate in the oil and gas industry", R.drawable.result_communicate_oil_gas);
        sTestResultImageMappings.put("develop customer service skills", R.drawable.result_develop_customer_service_skills);
        sTestResultImageMappings.put("improve business communication skills", R.drawable.result_improve_biz_com_skills);
        sTestResultImageMappings.put("interact in the pharmaceutical industry", R.drawable.result_interact_pharmaceutical_industry);
        sTestResultImageMappings.put("lead, communicate, and listen in meetings", R.drawable.result_lead_communicate_listen_meetings);
        sTestResultImageMappings.put("lead, communicate and listen in meetings", R.drawable.result_lead_communicate_listen_meetings);
        sTestResultImageMappings.put("manage and lead teams", R.drawable.result_manage_lead_teams);
        sTestResultImageMappings.put("manage your career", R.drawable.result_manage_your_career);
        sTestResultImageMappings.put("participate in the telecom industry", R.drawable.result_participate_telecom_industry);
        sTestResultImageMappings.put("read for professional purposes", R.drawable.result_read_for_professional_purposes);
        sTestResultImageMappings.put("speak with pilots and airline mechanics", R.drawable.result_speak_pilots_airline_mech);
        sTestResultImageMappings.put("succeed on phone and conference calls", R.drawable.result_succeed_phone_conference_calls);
        sTestResultImageMappings.put("talk about safety in manufacturing", R.drawable.result_talk_safety_manufacturing);
        sTestResultImageMappings.put("understand and give presentations", R.drawable.result_understand_give_presentations);
        sTestResultImageMappings.put("write effective email and business letters", R.drawable.result_write_effective_email_biz_letters);
        sTestResultImageMappings.put("write effective e-mail and business letters", R.drawable.result_write_effective_email_biz_letters);
        sTestResultImageMappings.put("write and understand reports", R.drawable.result_write_understand_reports);
        sTestResultImageMappings.put("chikashshanompa i", R.drawable.result_chickashshanompai); // Chickashshanompa I
        sTestResultImageMappings.put("improve your medical spanish", R.drawable.result_improve_your_medical_spanish); // Improve your Medical Spanish


        // Add animations we want to preload
        sPreloadAnimations.add(R.anim.fade_in);
        sPreloadAnimations.add(R.anim.fade_out);
        sPreloadAnimations.add(R.anim.keep_on_screen);
        sPreloadAnimations.add(R.anim.return_to_screen);
        sPreloadAnimations.add(R.anim.slide_in_right);
        sPreloadAnimations.add(R.anim.slide_out_right);
        sPreloadAnimations.add(R.anim.slide_in_up);
        sPreloadAnimations.add(R.anim.slide_out_down);
    }

    public ResourceManager(Context context) {
        // preload animations
        for (int anim : sPreloadAnimations) {
            // Each animation is inflated once and the returned object discarded.
            AnimationUtils.loadAnimation(context, anim);
        }
    }

    public static int getCourseImageResourceId(CourseModel course) {
        String courseName;

        try {
            // Cuts one character before the first "(", dropping the space before it: "Manage Your
            // Career (Level 1)" has "(" at index 19, so substring(0, 18) gives "Manage Your
            // Career", then "manage your career". With no "(", indexOf is -1, substring(0, -2)
            // throws and the fallback runs; a "(" at index 0 throws the same way.
            courseName = course.getTitle().substring(0, course.getTitle().indexOf("(") - 1).toLowerCase().trim();
        } catch (Exception e) {
            try {
                // Removes every character except letters, digits and spaces: "Write Effective
                // E-mail and Business Letters" becomes "write effective email and business
                // letters", which is a key. A null course or title throws here as well and gets
                // the default image.
                courseName = course.getTitle().replaceAll("[^A-Za-z0-9 ]", "").toLowerCase().trim();
            } catch (Exception e2) {
                return R.drawable.course_default;
            }
        }

        try {
            Integer imageResourceObject = sCourseImageMappings.get(courseName);
            if (imageResourceObject != null) {
                return imageResourceObject;
            } else {
                // Unknown titles are logged and get the generic course image.
                RosettaLog.w("ResourceManager Could not find resource for '" + courseName + "'");
                return R.drawable.course_default;
            }
        } catch (Exception e) {
            return R.drawable.course_default;
        }
    }

    /**
     * Derives the key exactly as getCourseImageResourceId does, but a failure or miss falls
     * through to the fallbacks below instead of returning at once.
     */
    public static int getTestResultImageResourceId(CourseModel course, boolean isAEB) {
        String courseName = null;

        try {
            courseName = course.getTitle().substring(0, course.getTitle().indexOf("(") - 1).toLowerCase().trim();
        } catch (Exception e) {
            try {
                courseName = course.getTitle().replaceAll("[^A-Za-z0-9 ]", "").toLowerCase().trim();
            } catch (Exception e2) {
                courseName = null;
            }
        }

        if (courseName != null) {
            try {
                Integer imageResourceObject = sTestResultImageMappings.get(courseName);
                if (imageResourceObject != null) {
                    return imageResourceObject;
                }
                RosettaLog.w("ResourceManager Could not find resource for '" + courseName + "'");
            } catch (Exception e) {
                // fall back to a generic image below
            }
        }

        // Without isAEB the fallback is always this one drawable; the random pick below applies
        // only when isAEB is true.
        if (!isAEB) {
            return R.drawable.login_background_blurred_aeb;
        }

        // pick one of the generic result images at random
        switch ((int) (Math.random() * 1000.0 % 5.0)) {
            // Math.random() is in [0, 1); times 1000 then mod 5 lies in [0, 5) and casts to 0
            // through 4. For 0.4567 that is 456.7, mod 5 gives 1.7, so case 1 and
            // result_generic_02; 0 goes to default, so each of the five images is about equally
            // likely.
            case 1:
                return R.drawable.result_generic_02;
            case 2:
                return R.drawable.result_generic_03;
            case 3:
                return R.drawable.result_generic_04;
            case 4:
                return R.drawable.result_generic_05;
            default:
                return R.drawable.result_generic_01;
        }
    }
}
