package trackinginfo;

import app.tracking.usecase.TrackerInformationRepository;

/**
 * Written from its one caller: ContestProviderFactory's default case builds it over the tracker
 * information repository. The tracker information screen takes the repository itself and nothing
 * in the tree runs this class, so it holds its argument only.
 */
public final class TrackerInformationInteractor {
    public final TrackerInformationRepository trackerInformationRepository;

    public TrackerInformationInteractor(TrackerInformationRepository trackerInformationRepository) {
        this.trackerInformationRepository = trackerInformationRepository;
    }
}
