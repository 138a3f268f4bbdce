/*
 * Contract for reporting which heartbeat kind applies to a key, with a fixed numeric code for each
 * kind.
 */
package app.heartbeat;

public interface HeartBeatInfo {
    HeartBeatType getHeartBeatType(String str);

    public enum HeartBeatType {
        NONE(0),
        SDK(1),
        GLOBAL(2),
        /**
         * COMBINED's code 3 equals SDK's 1 plus GLOBAL's 2.
         */
        COMBINED(3);
        
        private final int code;

        HeartBeatType(int i) {
            this.code = i;
        }

        public int getCode() {
            return this.code;
        }
    }
}
