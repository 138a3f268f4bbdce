/*
 * Declares the callbacks a channel reports to, covering enabling, groups, logs and a filter check.
 * GroupListener declares nothing and serves only as the type passed to onGroupAdded.
 */
package app.channel;

import models.LogRecord;

public interface ChannelListeners {

    public interface ChannelListener {
        void onEnabledChanged(boolean enabled);

        void onEnqueuingLog(LogRecord log, String groupName);

        void onGroupAdded(String groupName, GroupListener groupListener, long interval);

        void onGroupPaused(String groupName);

        void onGroupRemoved(String groupName);

        void onLogPrepared(LogRecord log, String groupName, int flags);

        boolean shouldFilter(LogRecord log);
    }

    public interface GroupListener {
    }
}
