/*
 * Removes a channel group when run, but only if the channel's currentToken still equals the token
 * captured at construction and the same group object is still registered under its name.
 */
package app.channel;

public class GroupExpiryTask implements Runnable {

    public final ContestDataDayDao channel;

    public final ContestDataDayDao.OverlayContentResult group;
    public final int token;

    public GroupExpiryTask(ContestDataDayDao channel, ContestDataDayDao.OverlayContentResult group, int token) {
        this.channel = channel;
        this.group = group;
        this.token = token;
    }

    @Override
    public void run() {
        ContestDataDayDao channel = this.channel;
        ContestDataDayDao.OverlayContentResult group = this.group;
        // If either check fails, a stale task does nothing. A task made with token 3 is skipped
        // once currentToken is 4, and likewise once the name maps to a different group instance.
        if (token == channel.currentToken && group == channel.groups.get(group.groupName)) {
            channel.removeGroup(group);
        }
    }
}
