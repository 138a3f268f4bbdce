/*
 * Streams a page, observed by id, through a map stage and a filter stage. buildStream observes the
 * page by pageId through the participant data source, drops nulls, then drops consecutive equal
 * pages. It then passes the stream through PageByIdMapFlow and PageByIdFilterFlow in that order.
 * GetPageByIdParams carries the request, and PageWithQuestionId carries components, designation
 * and question id; each has field-wise equality, hashing and a string form.
 */
package app.checkup.usecase;

import java.util.List;

import app.challenges.data.ParticipantDataSource;
import app.coroutines.AppCoroutineDispatchers;
import app.model.GPComponent;
import app.model.Page;
import app.usecase.UseCase;
import text.ToStringHelper;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

public final class GetPageWithQuestionIdUseCase extends UseCase {
    public final ParticipantDataSource checkupRepository;

    public GetPageWithQuestionIdUseCase(ParticipantDataSource checkupRepository,
                                        AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        Intrinsics.checkNotNullParameter(checkupRepository, "checkupRepository");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "coroutineDispatchers");
        this.checkupRepository = checkupRepository;
    }

    @Override
    public Flow buildStream(Object obj) {
        // The untyped argument is cast unchecked, so an object of any other type fails with
        // ClassCastException.
        GetPageByIdParams getPageByIdParams = (GetPageByIdParams) obj;
        ParticipantDataSource participantDataSource = this.checkupRepository;
        // A null params object throws NullPointerException here, before the data source is asked
        // for anything.
        Intrinsics.checkNotNull(getPageByIdParams);
        Flow<Page> observeChallenge = participantDataSource.observeChallenge(getPageByIdParams.pageId);
        // Nulls are removed before deduplication, so A, null, A reaches the map stage as a single
        // A; the reverse order would let A through twice.
        return new PageByIdFilterFlow(
            new PageByIdMapFlow(kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(kotlinx.coroutines.flow.FlowKt.filterNotNull(observeChallenge)))
        );
    }

    public static final class GetPageByIdParams {
        public final String pageId;
        public final String checkupId;

        /**
         * Neither field is null-checked, yet hashCode dereferences both, so both must be non-null
         * for hashing; equals copes with nulls.
         */
        public GetPageByIdParams(String pageId, String checkupId) {
            this.pageId = pageId;
            this.checkupId = checkupId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetPageByIdParams)) {
                return false;
            }
            GetPageByIdParams getPageByIdParams = (GetPageByIdParams) obj;
            if (!Intrinsics.areEqual(this.pageId, getPageByIdParams.pageId)) {
                return false;
            }
            return Intrinsics.areEqual(this.checkupId, getPageByIdParams.checkupId);
        }

        @Override
        public int hashCode() {
            // The hash is 31 times the pageId hash plus the checkupId hash.
            return this.checkupId.hashCode() + (this.pageId.hashCode() * 31);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("GetPageByIdParams(pageId=");
            builder.append(this.pageId);
            builder.append(", checkupId=");
            return ToStringHelper.appendAndClose(builder, this.checkupId, ')');
        }
    }

    public static final class PageWithQuestionId {
        public final List<GPComponent> components;
        public final String designation;
        public final String questionId;

        /**
         * components must be non-null because hashCode dereferences it; designation and questionId
         * may be null, and then each hashes as 0.
         */
        public PageWithQuestionId(List<GPComponent> components, String designation, String questionId) {
            this.components = components;
            this.designation = designation;
            this.questionId = questionId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PageWithQuestionId)) {
                return false;
            }
            PageWithQuestionId pageWithQuestionId = (PageWithQuestionId) obj;
            if (!Intrinsics.areEqual(this.components, pageWithQuestionId.components)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.designation, pageWithQuestionId.designation)) {
                return false;
            }
            return Intrinsics.areEqual(this.questionId, pageWithQuestionId.questionId);
        }

        @Override
        public int hashCode() {
            int componentsHash = this.components.hashCode() * 31;
            String designation = this.designation;
            int questionIdHash = 0;
            // The combined hash is 961 times the components hash, plus 31 times the designation
            // hash, plus the question id hash; hashes 1, 2 and 3 give 961 + 62 + 3 = 1026.
            int combinedHash = (componentsHash + (designation == null ? 0 : designation.hashCode())) * 31;
            String questionId = this.questionId;
            if (questionId != null) {
                questionIdHash = questionId.hashCode();
            }
            return combinedHash + questionIdHash;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("PageWithQuestionId(components=");
            builder.append(this.components);
            builder.append(", designation=");
            builder.append(this.designation);
            builder.append(", questionId=");
            return ToStringHelper.appendAndClose(builder, this.questionId, ')');
        }
    }
}
