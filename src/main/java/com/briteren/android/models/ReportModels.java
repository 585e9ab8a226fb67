/*
 * Groups immutable value classes built by DaoComvigo from its report tables, with constructor
 * parameters in the same order as the table columns. The subclasses add no fields and only give
 * each report its own type. GraphData holds the texts of one list row.
 */
package com.briteren.android.models;

/**
 * Rows of the stored reports, and the texts of one list row.
 */
public class ReportModels {

    /**
     * One day of a report that counts used and blocked entries.
     */
    public static class CallsPerDay {
        /**
         * Values stay as stored text; callers that chart them must parse them as numbers
         * themselves.
         */
        private final String logDate, logCount, blockedCount;

        public CallsPerDay(String logDate, String logCount, String blockedCount) {
            this.logDate = logDate;
            this.logCount = logCount;
            this.blockedCount = blockedCount;
        }

        public String getLogDate() {
            return logDate;
        }

        public String getLogCount() {
            return logCount;
        }

        public String getBlockedCount() {
            return blockedCount;
        }
    }

    /**
     * Same three columns as calls per day; the separate type only marks which report a row came
     * from.
     */
    public static class AppsPerDay extends CallsPerDay {
        public AppsPerDay(String logDate, String logCount, String blockedCount) {
            super(logDate, logCount, blockedCount);
        }
    }

    public static class WebPerDay extends CallsPerDay {
        public WebPerDay(String logDate, String logCount, String blockedCount) {
            super(logDate, logCount, blockedCount);
        }
    }

    /**
     * Has only one count per day, with no blocked count, matching the sms_per_day table's two
     * columns.
     */
    public static class SMSPerDay {
        private final String logDate, count;

        public SMSPerDay(String logDate, String count) {
            this.logDate = logDate;
            this.count = count;
        }

        public String getLogDate() {
            return logDate;
        }

        public String getCount() {
            return count;
        }
    }

    /**
     * One entry of a top-10 list: a number (or app name) and how often it was used.
     */
    public static class Top10Calls {
        /**
         * number holds the table's name column, so for the apps report it holds an app name.
         */
        private final String number, count;

        public Top10Calls(String number, String count) {
            this.number = number;
            this.count = count;
        }

        public String getNumber() {
            return number;
        }

        public String getCount() {
            return count;
        }
    }

    public static class Top10Sms extends Top10Calls {
        public Top10Sms(String number, String count) {
            super(number, count);
        }
    }

    public static class Top10Apps extends Top10Calls {
        /**
         * The app name goes into the number field, so getNumber returns the name.
         */
        public Top10Apps(String name, String count) {
            super(name, count);
        }
    }

    /**
     * The texts of one list row; the fourth is null for three-text rows.
     */
    public static class GraphData {
        /**
         * Public final fields with no getters, so rows are read directly and cannot be changed
         * after they are built.
         */
        public final String first, second, third, fourth;

        public GraphData(String first, String second, String third) {
            // Three-text rows pass null as the fourth text, so readers must check fourth before
            // using it.
            this(first, second, third, null);
        }

        public GraphData(String first, String second, String third, String fourth) {
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
        }
    }

    /**
     * A saved bookmark.
     */
    public static class BookMark {
        /**
         * Built from the bookmarks table's name and url columns, in that order.
         */
        private final String name, url;

        public BookMark(String name, String url) {
            this.name = name;
            this.url = url;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
