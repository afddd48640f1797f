/*
 * Parses a newline-separated list of timed subtitle lines and answers which subtitle text is
 * showing at a given playback time. The constructor does all the work at once: each line is parsed
 * into a start time and text, unparseable lines are dropped, and indexSubtitles sorts the rest by
 * start time. It then fills a lookup table with one slot per 1000 / 30 = 33 ms (integer division),
 * mapping each slot to the position of the subtitle showing then. getSubtitleAtTime only reads
 * that table and the text list, which stay fixed after construction.
 */
package com.galneno.nextgen.util;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SubtitleProvider {
    /**
     * Subtitle texts in start-time order. Stays null when the constructor gets null, and is empty
     * when no line parses.
     */
    private List<String> subtitleStrings;
    /**
     * Slot-to-position table into subtitleStrings, where -1 marks slots before the first subtitle
     * starts.
     */
    private int[] subtitleIndices;
    public final int ENTRIES_PER_SECOND = 30;

    public SubtitleProvider(String subtitleListString) {
        processSubtitles(subtitleListString);
    }

    /**
     * True only when at least one line parsed.
     */
    public boolean hasSubtitles() {
        return subtitleStrings != null && subtitleStrings.size() > 0;
    }

    private void processSubtitles(String subtitleListString) {
        if (subtitleListString != null) {
            List<Subtitle> subtitles = new ArrayList<Subtitle>();

            // Any run of CR and LF characters counts as one break, so blank lines never reach the
            // parser.
            String[] subtitleStrings = subtitleListString.split("[\\r\\n]+");
            if (subtitleStrings != null && subtitleStrings.length > 0) {
                for (String subtitleString: subtitleStrings) {
                    // A line that fails to parse comes back null and is skipped.
                    Subtitle subTitle = parseSubtitle(subtitleString);
                    if (subTitle != null) {
                        subtitles.add(subTitle);
                    }
                }
            }

            indexSubtitles(subtitles);
        }
    }

    /**
     * Reads fixed columns: characters 1-2 are minutes, 4-5 seconds, 7-9 milliseconds, and text
     * starts at 11. Positions 0, 3, 6 and 10 are never read. For example "[01:02.345]Hello" gives
     * 1*60000 + 2*1000 + 345 = 62345 ms with text "Hello".
     */
    private Subtitle parseSubtitle(String subtitleString) {
        Subtitle subtitle = null;

        // A line shorter than 11 characters throws an index exception, and non-digits in a time
        // field throw a number format exception. Both are caught here and logged, and the method
        // returns null.
        try {
            int startMinutes = Integer.parseInt(subtitleString.substring(1, 3));
            int startSeconds = Integer.parseInt(subtitleString.substring(4, 6));
            int startMs = Integer.parseInt(subtitleString.substring(7, 10));
            String text = subtitleString.substring(11);

            int startTimeMs = startMinutes * 60 * 1000 + startSeconds * 1000 + startMs;

            subtitle = new Subtitle(text, startTimeMs);
        }
        catch (Exception e) {
            Log.e("SubtitleProvider", "Error parsing subtitle " + subtitleString);
        }

        return subtitle;
    }

    private void indexSubtitles(List<Subtitle> subtitles) {
        if (subtitles.isEmpty()) {
            subtitleIndices = new int[0];
            subtitleStrings = new ArrayList<String>();
        }
        else {
            Collections.sort(subtitles, new Comparator<Subtitle>() {
                @Override
                public int compare(Subtitle lhs, Subtitle rhs) {
                    // Sorts ascending by start time. Collections.sort is stable, so subtitles with
                    // equal starts keep their input order.
                    return new Integer(lhs.startTimeMs).compareTo(rhs.startTimeMs);
                }
            });

            Subtitle lastSubtitle = subtitles.get(subtitles.size() - 1);

            // The last subtitle's start slot sets the table size. For example, a last start of
            // 62345 ms gives 62345 / 33 = 1889, so the table has 1890 slots.
            int totalEntries = lastSubtitle.startTimeMs / (1000 / ENTRIES_PER_SECOND);
            subtitleIndices = new int[totalEntries + 1];

            subtitleStrings = new ArrayList<String>();

            int entryCounter = 0;
            for (int i = 0; i < subtitles.size(); i++) {
                Subtitle subtitle = subtitles.get(i);
                subtitleStrings.add(subtitle.text);

                // Every slot from the current counter up to this subtitle's start slot gets the
                // previous position, i - 1. For i = 0 that is -1; a first start of 100 ms fills
                // slots 0-2 with -1. When two subtitles share a start slot, the later one fills
                // the following slots.
                int startTimeThisSubtitle = getEntryIndexForTimeInMs(subtitle.startTimeMs);

                while (entryCounter < startTimeThisSubtitle) {
                    subtitleIndices[entryCounter++] = i - 1;
                }

                // After the last subtitle, the remaining slots, including its own start slot,
                // point at it.
                if (i == subtitles.size() - 1) {
                    while (entryCounter < subtitleIndices.length) {
                        subtitleIndices[entryCounter++] = i;
                    }
                }
            }
        }
    }

    private int getEntryIndexForTimeInMs(int ms) {
        return ms / (1000 / ENTRIES_PER_SECOND);
    }

    public String getSubtitleAtTime(int timeMs) {
        String subtitle = null;

        int timeEntryIndex = getEntryIndexForTimeInMs(timeMs);

        // With a null or empty table (null input or nothing parsed) the result is null.
        if (subtitleIndices != null && subtitleIndices.length != 0) {
            // Times past the end of the table show the last subtitle.
            if (timeEntryIndex >= subtitleIndices.length) {
                subtitle = subtitleStrings.get(subtitleStrings.size() - 1);
            }
            else {
                // A value of -1 means the time falls before the first subtitle, so null is
                // returned.
                if (subtitleIndices[timeEntryIndex] >= 0) {
                    subtitle = subtitleStrings.get(subtitleIndices[timeEntryIndex]);
                }
            }
        }

        return subtitle;
    }

    private class Subtitle {
        final String text;
        final int startTimeMs;

        private Subtitle(String text, int startTimeMs) {
            this.text = text;
            this.startTimeMs = startTimeMs;
        }
    }
}
