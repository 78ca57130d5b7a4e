/*
 * Turns an Amplify Temporal.DateTime into a signed distance from the present and renders it as
 * relative text. toDateDiff parses the value's text as UTC, subtracts the current time, and stores
 * that millisecond gap, cut into several unit counts, together with both calendars. DateDiff then
 * turns those counts into labels such as time ago, time left, a day count or a plain date. Result
 * wraps a DateDiff for callers that want a day count and a past flag. The calculator itself keeps
 * no fields, so the shared instance can serve every caller.
 */
package app.base;

import android.content.Context;

import com.amplifyframework.core.model.temporal.Temporal;
import com.seltanex.app.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

/** Date-diff calculator. */
public final class DateDiffCalculator {
    public final static DateDiffCalculator instance = new DateDiffCalculator();
    /** The same instance under the name most callers use. */
    public final static DateDiffCalculator INSTANCE = instance;

    public final DateDiff toDateDiff(Temporal.DateTime temporalDateTime) {
        Intrinsics.checkNotNullParameter(temporalDateTime, "temporalDateTime");
        String formatted = temporalDateTime.format();
        Date createDate;
        try {
            // Text without the literal T, the millisecond part or the trailing Z fails to parse;
            // the exception lands in the catch and leaves createDate null.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            // The trailing Z is matched as plain text and not read as a zone, so the zone is set
            // here to read the clock fields as UTC.
            format.setTimeZone(TimeZone.getTimeZone("GMT+0"));
            createDate = format.parse(formatted);
        } catch (Exception e) {
            Intrinsics.stringPlus("toCalendar(): ", e);
            createDate = null;
        }

        Calendar oldCalendar = Calendar.getInstance();
        //return now when createDate cannot be parsed
        if (createDate != null) {
            oldCalendar.setTimeInMillis(createDate.getTime());
        }

        // Taken after oldCalendar, so when parsing failed the gap is only a few milliseconds,
        // every unit count truncates to zero, and the string methods show the now text.
        Calendar newCalendar = Calendar.getInstance();
        // Older minus newer: a past timestamp gives a negative gap and a future one a positive
        // gap. For example, 90 minutes ago gives -5,400,000 ms.
        long calculatedMillisDiff = (oldCalendar.getTimeInMillis() - newCalendar.getTimeInMillis());
        Intrinsics.stringPlus("diffMillis: ", calculatedMillisDiff);

        // Each unit divides the same whole gap and truncates toward zero, so the counts are not
        // remainders: -5,400,000 ms gives seconds -5400, minutes -90, hours -1, days 0 and weeks
        // 0.
        long seconds = calculatedMillisDiff / 1000;
        // All divisor products here stay below the int limit, so none overflows before the
        // division widens to long.
        long minutes = calculatedMillisDiff / (60 * 1000);
        long hours = calculatedMillisDiff / (60 * 60 * 1000);
        long days = calculatedMillisDiff / (24 * 60 * 60 * 1000);
        long weeks = calculatedMillisDiff / (7 * 24 * 60 * 60 * 1000);
        long months = calculatedMillisDiff / (12 * 24 * 60 * 60 * 1000);

        return new DateDiff(seconds, minutes, hours, days, weeks, months, oldCalendar, newCalendar);
    }

    /** toDateDiff under the name the order screen calls, its result read as the product screens read it. */
    public final Result calculate(Temporal.DateTime temporalDateTime) {
        return new Result(toDateDiff(temporalDateTime));
    }

    /** A DateDiff as the order screen reads it: format = toDayCount, isSoon = isPast. */
    public static final class Result {
        public final DateDiff dateDiff;

        public Result(DateDiff dateDiff) {
            Intrinsics.checkNotNullParameter(dateDiff, "dateDiff");
            this.dateDiff = dateDiff;
        }

        public final String format(Context context) {
            return dateDiff.toDayCount(context);
        }

        public final boolean isSoon() {
            return dateDiff.isPast();
        }
    }

    /** Date diff. */
    public static final class DateDiff {
        /**
         * Signed counts of one gap, each truncated toward zero on its own; a negative value means
         * the timestamp lies in the past.
         */
        public final long seconds;
        public final long minutes;
        public final long hours;
        public final long days;
        public final long weeks;
        public final long months;
        /**
         * oldCalendar holds the parsed instant, or the moment of the call when parsing failed;
         * newCalendar holds the current time read just after it.
         */
        public final Calendar oldCalendar;
        public final Calendar newCalendar;

        public DateDiff(long seconds, long minutes, long hours, long days, long weeks, long months, Calendar oldCalendar, Calendar newCalendar) {
            Intrinsics.checkNotNullParameter(oldCalendar, "oldCalendar");
            Intrinsics.checkNotNullParameter(newCalendar, "newCalendar");
            this.seconds = seconds;
            this.minutes = minutes;
            this.hours = hours;
            this.days = days;
            this.weeks = weeks;
            this.months = months;
            this.oldCalendar = oldCalendar;
            this.newCalendar = newCalendar;
        }
        /**
         * Checks the past units from largest to smallest, so any negative day, hour or minute
         * count yields an ago string. A non-negative gap counts down from weeks to seconds as time
         * left, and a gap of a week or more in the past falls back to the date. For example, 90
         * minutes ago has days 0 and hours -1, so the result is 1 followed by the hour-ago string.
         */
        public final String toDateString(final Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Date date = oldCalendar.getTime();

            String displayString = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);

            // weeks turns negative only once the gap reaches a full week in the past; for example,
            // -8 days gives weeks -1 and returns the yyyy-MM-dd date.
            if (weeks >= 0) {
                if (days < 0) {
                    return Math.abs(days) + " " + context.getString(R.string.day_ago);
                }  else if (hours < 0) {
                    return Math.abs(hours) + " " + context.getString(R.string.hour_ago);
                } else if (minutes < 0) {
                    return Math.abs(minutes) + " " + context.getString(R.string.min_ago);
                } else if (seconds >= 0) {
                    if (weeks > 0 ) {
                        return weeks + " _wk left";
                    } else if (days > 0) {
                        return days + " _day left";
                    } else if (hours > 0) {
                        return hours + " _day left";
                    } else if (minutes > 0) {
                        return minutes + " _min left";
                    } else if (seconds > 0) {
                        return seconds + " _sec left";
                    } else {
                        // A gap of zero in every unit lands here, including the case where parsing
                        // failed.
                        return context.getString(R.string.now);
                    }
                } else {
                    return Math.abs(seconds) + " " + context.getString(R.string.sec_ago);
                }
            } else {
                return displayString;
            }
        }
        /** toDateTimeString, as the chat-row writers (join and create group) format a row's time. */
        public final String format(final Context context) {
            return toDateTimeString(context);
        }

        /**
         * Same branching as toDateString; the only difference is the fallback for gaps of a week
         * or more in the past, which adds hours and minutes to the date.
         */
        public final String toDateTimeString(final Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Date date = oldCalendar.getTime();

            String displayString = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);

            if (weeks >= 0) {
                if (days < 0) {
                    return Math.abs(days) + " " + context.getString(R.string.day_ago);
                }  else if (hours < 0) {
                    return Math.abs(hours) + " " + context.getString(R.string.hour_ago);
                } else if (minutes < 0) {
                    return Math.abs(minutes) + " " + context.getString(R.string.min_ago);
                } else if (seconds >= 0) {
                    if (weeks > 0 ) {
                        return weeks + " _wk left";
                    } else if (days > 0) {
                        return days + " _day left";
                    } else if (hours > 0) {
                        return hours + " _day left";
                    } else if (minutes > 0) {
                        return minutes + " _min left";
                    } else if (seconds > 0) {
                        return seconds + " _sec left";
                    } else {
                        return context.getString(R.string.now);
                    }
                } else {
                    return Math.abs(seconds) + " " + context.getString(R.string.sec_ago);
                }
            } else {
                return displayString;
            }
        }
        public final boolean isPast() {
            // Every count from seconds to weeks must be negative, and weeks is negative only when
            // the timestamp is at least one full week in the past.
            if (seconds < 0 && minutes < 0 && hours < 0 && days < 0 && weeks < 0) {
                return true;
            } else {
                return false;
            }
        }
        /**
         * Gives whole days left, and gives 1 only when less than a day remains: 2.5 days gives 2
         * because days wins, 3 hours gives 1, and any past or zero gap gives 0.
         */
        public final String toDayCount(final Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            if (days > 0) {
                return String.valueOf(days);
            } else return (hours > 0 || minutes > 0 || seconds > 0) ? "1" : "0";
        }

        /**
         * Value equality over all six counts and both calendars; hashCode folds the same fields in
         * the same order, so equal objects hash alike.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof DateDiff)) return false;

            DateDiff dateDiff = (DateDiff) o;

            if (seconds != dateDiff.seconds) return false;
            if (minutes != dateDiff.minutes) return false;
            if (hours != dateDiff.hours) return false;
            if (days != dateDiff.days) return false;
            if (weeks != dateDiff.weeks) return false;
            if (months != dateDiff.months) return false;
            if (!Intrinsics.areEqual(oldCalendar, dateDiff.oldCalendar)) return false;
            return Intrinsics.areEqual(newCalendar, dateDiff.newCalendar);
        }

        @Override
        public int hashCode() {
            int result = Long.hashCode(seconds);
            result = 31 * result + Long.hashCode(minutes);
            result = 31 * result + Long.hashCode(hours);
            result = 31 * result + Long.hashCode(days);
            result = 31 * result + Long.hashCode(weeks);
            result = 31 * result + Long.hashCode(months);
            result = 31 * result + oldCalendar.hashCode();
            result = 31 * result + newCalendar.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "DateDiff(" +
                    "second=" +
                    seconds +
                    ", " +
                    "minute=" +
                    minutes +
                    ", " +
                    "hour=" +
                    hours +
                    ", " +
                    "day=" +
                    days +
                    ", " +
                    "week=" +
                    weeks +
                    ", " +
                    "month=" +
                    months +
                    ", " +
                    "oldCalendar=" +
                    oldCalendar +
                    ", " +
                    "newCalendar=" +
                    newCalendar +
                    ')';
        }
    }
}
