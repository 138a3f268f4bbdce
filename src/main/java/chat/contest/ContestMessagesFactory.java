/*
 * Dagger factory for ContestMessagesViewModel. It holds one Provider per constructor dependency,
 * and each call to get asks every provider for an instance and builds a new view model from them;
 * no instance is cached here.
 */
package chat.contest;

import com.veldario.core.ui.challenge.ChallengeContestValidation;
import com.veldario.core.ui.chat.RegexImageFormat;

import dagger.internal.Factory;
import app.datetime.DateFormatHelper;
import javax.inject.Provider;
import contest2.ObserveWebSocketContestMessagesUseCase;
import contest.messages.ContestMessagesUseCase;
import contest.messages.PostContestMessageUseCase;
import contest.messages.RefreshContestMessagesUseCase;
import contest.messages.UploadContestImageUseCase;

/**
 * The field names do not describe their contents; the generic type of each Provider is what
 * decides which constructor argument it fills.
 */
public final class ContestMessagesFactory implements Factory {
    public final Provider<ContestMessagesUseCase> contestRepository;
    public final Provider<RefreshContestMessagesUseCase> messageRepository;
    public final Provider<PostContestMessageUseCase> userRepository;
    public final Provider<DateFormatHelper> settingsStore;
    public final Provider<ObserveWebSocketContestMessagesUseCase> contestSource;
    public final Provider<UploadContestImageUseCase> chatRepository;
    public final Provider<ChallengeContestValidation> challengeValidation;
    public final Provider<RegexImageFormat> imageFormat;

    public ContestMessagesFactory(Provider<ContestMessagesUseCase> contestRepository, Provider<RefreshContestMessagesUseCase> messageRepository, Provider<PostContestMessageUseCase> userRepository, Provider<DateFormatHelper> settingsStore, Provider<ObserveWebSocketContestMessagesUseCase> contestSource, Provider<UploadContestImageUseCase> chatRepository, Provider<ChallengeContestValidation> challengeValidation, Provider<RegexImageFormat> imageFormat) {
        this.contestRepository = contestRepository;
        this.messageRepository = messageRepository;
        this.userRepository = userRepository;
        this.settingsStore = settingsStore;
        this.contestSource = contestSource;
        this.chatRepository = chatRepository;
        this.challengeValidation = challengeValidation;
        this.imageFormat = imageFormat;
    }

    /**
     * Static entry point matching the constructor, taking the eight providers in the same order.
     */
    public static ContestMessagesFactory create(Provider<ContestMessagesUseCase> contestRepository, Provider<RefreshContestMessagesUseCase> messageRepository, Provider<PostContestMessageUseCase> userRepository, Provider<DateFormatHelper> settingsStore, Provider<ObserveWebSocketContestMessagesUseCase> contestSource, Provider<UploadContestImageUseCase> chatRepository, Provider<ChallengeContestValidation> challengeValidation, Provider<RegexImageFormat> imageFormat) {
        return new ContestMessagesFactory(contestRepository, messageRepository, userRepository, settingsStore, contestSource, chatRepository, challengeValidation, imageFormat);
    }

    @Override
    public final Object get() {
        // The argument order must match the ContestMessagesViewModel constructor exactly; the
        // providers are queried on every call, so scoping is left to whatever the providers
        // themselves do.
        return new ContestMessagesViewModel(this.contestRepository.get(), this.messageRepository.get(), this.userRepository.get(), this.settingsStore.get(), this.contestSource.get(), this.chatRepository.get(), this.challengeValidation.get(), this.imageFormat.get());
    }
}
