/*
 * Implements every ChannelListener callback as a no-op, so a subclass overrides only the events it
 * needs. shouldFilter returns false, so by default no log is filtered.
 */
package app.channel;

import models.LogRecord;

public class ChannelListenerAdapter implements ChannelListeners.ChannelListener {

    @Override
    public void onEnabledChanged(boolean enabled) {
    }

    @Override
    public void onEnqueuingLog(LogRecord log, String groupName) {
    }

    @Override
    public void onGroupAdded(String groupName, ChannelListeners.GroupListener groupListener, long interval) {
    }

    @Override
    public void onGroupPaused(String groupName) {
    }

    @Override
    public void onGroupRemoved(String groupName) {
    }

    @Override
    public void onLogPrepared(LogRecord log, String groupName, int flags) {
    }

    @Override
    public boolean shouldFilter(LogRecord log) {
        return false;
    }
}
