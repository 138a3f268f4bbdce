/*
 * Use case that streams details for one contest group: the group record, the contest it belongs to
 * and its participants. buildStream watches three sources: the group record by groupId, the
 * contest folder by contestId, and the participant list from GetContestGroupsUseCase. Each time
 * any of them changes, it merges the latest values through BuildGroupDetailsStream.
 * GroupDetailsBundle carries the result, and GroupDetailsParams carries the two ids.
 */
package app.contest.usecase;

import app.repository2.ContentRepository;

import app.datetime.DateFormatHelper;

import app.coroutines.AppCoroutineDispatchers;

import hashing.HashCombiner;

import app.contest8.ContestGroup;
import app.contest8.ContestParticipant;

import text.ToStringHelper;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import app.usecase.UseCase;

import java.util.List;

public final class ContestGroupDetailsUseCase extends UseCase<ContestGroupDetailsUseCase.GroupDetailsParams, ContestGroupDetailsUseCase.GroupDetailsBundle> {

    /**
     * Formatter that BuildGroupDetailsStream reads through its owner reference, to parse contest
     * and day dates and to format padded days.
     */
    public final DateFormatHelper dateFormatter;
    public final ContentRepository contestRepository;
    /**
     * Supplies the participant flow for a group id. It is invoked once per buildStream call.
     */
    public final GetContestGroupsUseCase participantsUseCase;

    public ContestGroupDetailsUseCase(ContentRepository contestRepository, GetContestGroupsUseCase getContestGroupParticipantsUseCase, DateFormatHelper simpleDateFormatter, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        Intrinsics.checkNotNullParameter(contestRepository, "contestRepository");
        Intrinsics.checkNotNullParameter(getContestGroupParticipantsUseCase, "getContestGroupParticipantsUseCase");
        Intrinsics.checkNotNullParameter(simpleDateFormatter, "simpleDateFormatter");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.contestRepository = contestRepository;
        this.participantsUseCase = getContestGroupParticipantsUseCase;
        this.dateFormatter = simpleDateFormatter;
    }

    /**
     * filterNotNull drops null records, so nothing is emitted until the group and the contest are
     * both present. combine then emits on every later change of any of the three flows.
     */
    @Override
    public Flow<GroupDetailsBundle> buildStream(GroupDetailsParams param) {
        Flow groupFlow = kotlinx.coroutines.flow.FlowKt.filterNotNull(contestRepository.observeRecord(param.groupId));
        Flow contestFlow = kotlinx.coroutines.flow.FlowKt.filterNotNull(contestRepository.observeFolder(param.contestId));
        // Arguments to the transform are positional: group, contest, participants. Reordering the
        // flows here would break the casts in BuildGroupDetailsStream.
        Flow flow = FlowKt.combine(groupFlow, contestFlow, participantsUseCase.invoke(param.groupId), new BuildGroupDetailsStream(this, null));
        return flow;
    }

    /**
     * Value emitted by buildStream. The group may be a padded copy of the stored one, and
     * userParticipationId comes from the contest item, not from the group.
     */
    public static final class GroupDetailsBundle {

        public final ContestGroup contestGroup;

        public final List<ContestParticipant> participants;

        public final String userParticipationId;
        /**
         * Only the participant list is checked for null. The group and the participation id are
         * stored as given.
         */
        public GroupDetailsBundle(ContestGroup contestGroup, List<ContestParticipant> participantsForGroup, String userParticipationId) {
            Intrinsics.checkNotNullParameter(participantsForGroup, "participantsForGroup");
            this.contestGroup = contestGroup;
            this.participants = participantsForGroup;
            this.userParticipationId = userParticipationId;
        }

        /**
         * Value equality over all three fields. Intrinsics.areEqual treats two nulls as equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GroupDetailsBundle)) {
                return false;
            }
            GroupDetailsBundle groupDetailsBundle = (GroupDetailsBundle) obj;
            return Intrinsics.areEqual(contestGroup, groupDetailsBundle.contestGroup)
                    && Intrinsics.areEqual(participants, groupDetailsBundle.participants)
                    && Intrinsics.areEqual(userParticipationId, groupDetailsBundle.userParticipationId);
        }

        /**
         * Dereferences contestGroup, so hashing a bundle requires a non-null group. A null
         * userParticipationId adds 0 to the hash.
         */
        @Override
        public int hashCode() {
            int hash = HashCombiner.c(participants, contestGroup.hashCode() * 31, 31);
            String str = userParticipationId;
            return hash + (str == null ? 0 : str.hashCode());
        }

        @Override
        public String toString() {
            StringBuilder b = new StringBuilder("Bundle(contestGroup=");
            b.append(contestGroup);
            b.append(", participantsForGroup=");
            b.append(participants);
            b.append(", userParticipationId=");
            return ToStringHelper.b(b, userParticipationId, ')');
        }
    }

    /**
     * Key for buildStream. groupId selects the group record and its participants, and contestId
     * selects the contest folder.
     */
    public static final class GroupDetailsParams {

        public final String groupId;
        public final String contestId;

        public GroupDetailsParams(String groupId, String contestId) {
            this.groupId = groupId;
            this.contestId = contestId;
        }


        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GroupDetailsParams)) {
                return false;
            }
            GroupDetailsParams params = (GroupDetailsParams) obj;
            return Intrinsics.areEqual(groupId, params.groupId)
                    && Intrinsics.areEqual(contestId, params.contestId);
        }

        /**
         * Equals 31 times the groupId hash plus the contestId hash. Both ids are dereferenced, so
         * neither may be null when hashed.
         */
        @Override
        public int hashCode() {
            return contestId.hashCode() + groupId.hashCode() * 31;
        }

        @Override
        public String toString() {
            StringBuilder b = new StringBuilder("Params(groupId=");
            b.append(groupId);
            b.append(", contestId=");
            return ToStringHelper.b(b, contestId, ')');
        }
    }
}
