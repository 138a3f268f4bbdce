package com.veldario.veldario.androidui.core.database;

import app.alerts.DuplicateGrouper;
import app.alerts.DuplicateTagGrouper;
import app.alerts.FaqContainerDao;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import app.block.dao.BlockDao;
import app.block.dao.CheckupDao;
import app.block.dao.HighlightDao;
import app.block.dao.LocalStore;
import app.block.dao.MessageSender;
import app.block.dao.PageDaoImpl;
import app.block.dao.ParagraphDao;
import app.block.dao.ValueDaoBase;
import app.bookmarks.ChallengeChatDao;
import app.bookmarks.ChallengeChatDaoImpl;
import app.challenge.ChallengeDaoImpl;
import app.challenge.ChallengeDayDao;
import app.challenge.ChallengeDayDaoImpl;
import app.challenge.ChallengeParticipantDao;
import app.challenge.MemberDao;
import app.contest5.ContestMessageDao;
import contest.ContestTrackDao;
import contest.FeedRepository;
import app.contest5.GroupSyncer;
import contest.PageDao;
import app.contest5.ParticipantStore;
import app.contest5.ProfileSyncer;
import app.contest5.VolumeDao;
import app.data.db.CompletedTaskDao;
import app.data.db.CompletedTaskDaoImpl;
import app.data.db.CourseSyncViewModel;
import app.data.db.LessonSyncViewModel;
import app.data.db.ParticipantBadgeDao;
import app.data.db.ParticipantBadgeDaoImpl;
import app.data.db.RedemptionDao;
import app.data.db.RedemptionDaoImpl;
import app.data.db.RewardDao;
import app.data.db.RewardDaoImpl;
import app.data.db.TaskCompletionDao;
import app.data.db.TaskCompletionDaoImpl;
import app.data.db.TaskItemDaoImpl;
import app.entries.ActivityEntryDao;
import app.entries.ActivityEntryDaoImpl;
import app.entries.CapabilityDaoImpl;
import app.entries.EntryMerger;
import app.entries.EntryStore;
import app.entries.TrackerConnectionDao;
import app.explanation.EntrySyncViewModel;
import app.explanation.ItemSyncViewModel;
import feed.FeedDao;
import feed.FeedEntryDao;
import feed.FeedItemDao;
import app.feed.dao.FeedSource;
import feed.FeedStatusDao;
import app.folders.FolderTreeDao;
import app.folders.ResourceCache;
import app.goals.dao.ArticleSync;
import app.goals.dao.ContactSync;
import app.goals.dao.GoalSyncDao;
import app.goals.dao.PlaylistSync;
import app.goals.dao.ProfileSync;
import app.goals.dao.ShelfSync;
import app.goals.dao.SyncHelper;
import app.goals.dao.TagSync;
import app.offers.dao.DownloadDao;
import app.offers.dao.GroupDownloadDao;
import app.offers.dao.ItemOfferSync;
import app.offers.dao.OfferDaoImpl;
import app.offers.dao.OfferDescriptionDaoImpl;
import app.offers.dao.OfferGroupDaoImpl;
import app.offers.dao.OfferIngredientDaoImpl;
import app.offers.dao.OfferIngredientSync;
import app.offers.dao.OfferItemDao;
import offers.OfferSync;
import app.offers.dao.RequestDao;
import app.participant3.AppParticipantDao;
import app.participant3.AppParticipantDaoImpl;
import app.participant3.CompanySiteDao;
import app.participant3.CompanySiteDaoImpl;
import app.questionnaire.dao.AnswerDaoImpl;
import app.questionnaire.dao.AnswerSetDao;
import app.questionnaire.dao.AnswerSetDaoImpl;
import app.questionnaire.dao.ConditionDao2;
import app.questionnaire.dao.GroupSync;
import app.questionnaire.dao.OptionDaoImpl;
import app.questionnaire.dao.ParticipantDiffer;
import app.questionnaire.dao.ParticipantSource;
import app.questionnaire.dao.QuestionDaoImpl;
import app.questionnaire.dao.QuestionGroupDaoImpl;
import app.questionnaire.dao.QuestionnaireDao;
import questionnaire.QuestionnaireItemDao;
import app.questionnaire.dao.ResultDao;
import app.service.RemoteSyncDao;
import app.service.ReminderDao;
import app.service.ServiceContainerDao;
import app.service.ServiceItemDao;
import app.service.ServiceItemDaoImpl;
import app.settings2.ItemProcessor;
import app.settings2.NameProcessor;
import tags.TagLinkDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room-style implementation of VeldarioDatabase. Each DAO accessor below builds its instance on the
 * first call. It then returns that same object on every later call for the life of this database
 * object, so callers may re-fetch a DAO freely without creating duplicates.
 */
public final class VeldarioDatabase_Impl extends VeldarioDatabase {
  /**
   * Every DAO field is volatile because the accessors first read it without holding a lock.
   * Volatile guarantees that a thread seeing a non-null reference also sees the fully constructed
   * object behind it. Without it, a racing thread could use a partly initialised DAO. Fields start
   * null, and the accessors assign each one at most once, only inside synchronized(this).
   */
  public volatile ResultDao resultDao;

  public volatile TaskCompletionDao taskCompletionDao;

  public volatile CompletedTaskDao completedTaskDao;

  public volatile ParticipantSource participantSource;

  public volatile ParticipantBadgeDao participantBadgeDao;

  public volatile ParticipantDiffer participantDiffer;

  public volatile GroupSync groupSync;

  public volatile AppParticipantDao appParticipantDao;

  public volatile CompanySiteDao companySiteDao;

  public volatile OfferSync offerSync;

  public volatile RequestDao requestDao;

  public volatile ConditionDao2 conditionDao;

  public volatile AnswerSetDao answerSetDao;

  public volatile OfferIngredientSync offerIngredientSync;

  public volatile DownloadDao downloadDao;

  public volatile ItemOfferSync itemOfferSync;

  public volatile ReminderDao reminderDao;

  public volatile ServiceItemDao serviceItemDao;

  public volatile RemoteSyncDao remoteSyncDao;

  public volatile ContactSync contactSync;

  public volatile PlaylistSync playlistSync;

  public volatile TagSync tagSync;

  public volatile ShelfSync shelfSync;

  public volatile SyncHelper syncHelper;

  public volatile FaqContainerDao faqContainerDao;

  public volatile DuplicateTagGrouper duplicateTagGrouper;

  public volatile DuplicateGrouper duplicateGrouper;

  public volatile ItemProcessor itemProcessor;

  public volatile LocalStore localStore;

  public volatile NameProcessor nameProcessor;

  public volatile HighlightDao highlightDao;

  /**
   * Fully qualified because contest.PageDao is imported under the simple name PageDao. The two are
   * distinct types with separate fields, accessors and converter-map keys.
   */
  public volatile challenge.PageDao challengePageDao;

  public volatile ValueDaoBase valueDaoBase;

  public volatile ChallengeDayDao challengeDayDao;

  public volatile MessageSender messageSender;

  public volatile MemberDao memberDao;

  public volatile ResourceCache resourceCache;

  public volatile ChallengeChatDao challengeChatDao;

  public volatile FolderTreeDao folderTreeDao;

  public volatile EntryStore entryStore;

  public volatile GroupSyncer groupSyncer;

  public volatile TrackerConnectionDao trackerConnectionDao;

  public volatile FeedRepository feedRepository;

  public volatile ActivityEntryDao activityEntryDao;

  public volatile ProfileSyncer profileSyncer;

  public volatile EntryMerger entryMerger;

  public volatile VolumeDao volumeDao;

  public volatile LessonSyncViewModel lessonSyncViewModel;

  public volatile ContestMessageDao contestMessageDao;

  public volatile CourseSyncViewModel courseSyncViewModel;

  public volatile PageDao pageDao;

  public volatile RewardDao rewardDao;

  public volatile ContestTrackDao contestTrackDao;

  public volatile RedemptionDao redemptionDao;

  /**
   * No auto-migrations are declared. The spec map is not read, so whatever is passed in has no
   * effect on the empty result.
   */
  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList() with no arguments yields a fixed-size empty list. Adding to it throws
    // UnsupportedOperationException.
    return Arrays.asList();
  }

  /**
   * Empty set, so no AutoMigrationSpec class has to be supplied when the database is built. This
   * is consistent with getAutoMigrations() returning nothing.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each DAO class to the type converters it requires. Every list here is empty, so no
   * converter instance has to be supplied for any listed DAO. Keys are Class objects: putting the
   * same class twice replaces the earlier entry instead of adding a second one.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Collections.emptyList() returns a shared immutable list. Code reading this map must not try
    // to add converters to these values; a new list has to be put instead.
    _typeConvertersMap.put(LocalStore.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(HighlightDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ValueDaoBase.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MessageSender.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ResourceCache.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FolderTreeDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(GroupSyncer.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FeedRepository.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProfileSyncer.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(VolumeDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ContestMessageDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PageDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ContestTrackDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ResultDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(QuestionnaireItemDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ParticipantSource.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ParticipantDiffer.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(GroupSync.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ParticipantStore.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AppParticipantDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CompanySiteDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(GroupDownloadDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(OfferSync.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RequestDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ConditionDao2.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AnswerSetDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(OfferIngredientSync.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DownloadDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ItemOfferSync.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FeedSource.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FeedEntryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FeedItemDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FeedStatusDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TagLinkDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FeedDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ReminderDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ServiceItemDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RemoteSyncDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ItemSyncViewModel.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(EntrySyncViewModel.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ArticleSync.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(GoalSyncDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProfileSync.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ContactSync.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PlaylistSync.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TagSync.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ShelfSync.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SyncHelper.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FaqContainerDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DuplicateTagGrouper.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DuplicateGrouper.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ItemProcessor.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(NameProcessor.class, Collections.<Class<?>>emptyList());
    // Separate key from contest.PageDao at the PageDao entry above, since these are different
    // classes.
    _typeConvertersMap.put(challenge.PageDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ChallengeDayDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MemberDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ChallengeChatDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(EntryStore.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TrackerConnectionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ActivityEntryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(EntryMerger.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LessonSyncViewModel.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CourseSyncViewModel.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RewardDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RedemptionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TaskCompletionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CompletedTaskDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ParticipantBadgeDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  /**
   * Double-checked lazy creation, the same shape used by every accessor below. The unlocked read
   * skips synchronisation once the DAO exists. The second null check inside the lock stops two
   * threads that both saw null from each building an instance. Callers receive an OfferDaoImpl,
   * but only through the RequestDao type.
   */
  @Override
  public RequestDao requestDao() {
    if (requestDao != null) {
      return requestDao;
    } else {
      // Every accessor locks on this same database object. So the first-time creation of different
      // DAOs is serialised, and any outside code synchronising on the database also blocks it.
      // Java monitors are reentrant, so a DAO constructor that calls another accessor on the same
      // thread does not deadlock.
      synchronized(this) {
        if(requestDao == null) {
          // Passing this binds the DAO to this database object. Each database instance has its own
          // fields, so a DAO is never shared between two database objects.
          requestDao = new OfferDaoImpl(this);
        }
        // Returning inside the lock reads the field under the same monitor that guarded the write.
        // The caller therefore gets either the instance just built or the one another thread built
        // first, never null.
        return requestDao;
      }
    }
  }

  /**
   * Same lazy single-instance rule as requestDao(); the lock and both null checks must stay
   * together.
   */
  @Override
  public RewardDao rewardDao() {
    if (rewardDao != null) {
      return rewardDao;
    } else {
      synchronized(this) {
        if(rewardDao == null) {
          rewardDao = new RewardDaoImpl(this);
        }
        return rewardDao;
      }
    }
  }

  @Override
  public CompanySiteDao companySiteDao() {
    if (companySiteDao != null) {
      return companySiteDao;
    } else {
      synchronized(this) {
        if(companySiteDao == null) {
          companySiteDao = new CompanySiteDaoImpl(this);
        }
        return companySiteDao;
      }
    }
  }

  /**
   * Callers receive a TaskItemDaoImpl typed as LessonSyncViewModel. It follows the same
   * single-instance rule as requestDao().
   */
  @Override
  public LessonSyncViewModel lessonSyncViewModel() {
    if (lessonSyncViewModel != null) {
      return lessonSyncViewModel;
    } else {
      synchronized(this) {
        if(lessonSyncViewModel == null) {
          lessonSyncViewModel = new TaskItemDaoImpl(this);
        }
        return lessonSyncViewModel;
      }
    }
  }

  @Override
  public AppParticipantDao appParticipantDao() {
    if (appParticipantDao != null) {
      return appParticipantDao;
    } else {
      synchronized(this) {
        if(appParticipantDao == null) {
          appParticipantDao = new AppParticipantDaoImpl(this);
        }
        return appParticipantDao;
      }
    }
  }

  @Override
  public CompletedTaskDao completedTaskDao() {
    if (completedTaskDao != null) {
      return completedTaskDao;
    } else {
      synchronized(this) {
        if(completedTaskDao == null) {
          completedTaskDao = new CompletedTaskDaoImpl(this);
        }
        return completedTaskDao;
      }
    }
  }

  /**
   * The instance behind DownloadDao is an OfferDescriptionDaoImpl, created once under the shared
   * lock.
   */
  @Override
  public DownloadDao downloadDao() {
    if (downloadDao != null) {
      return downloadDao;
    } else {
      synchronized(this) {
        if(downloadDao == null) {
          downloadDao = new OfferDescriptionDaoImpl(this);
        }
        return downloadDao;
      }
    }
  }

  /**
   * HighlightDao is backed by a BlockDao built on first use. Later calls return that same object.
   */
  @Override
  public HighlightDao highlightDao() {
    if (highlightDao != null) {
      return highlightDao;
    } else {
      synchronized(this) {
        if(highlightDao == null) {
          highlightDao = new BlockDao(this);
        }
        return highlightDao;
      }
    }
  }

  /**
   * OfferSync is backed by an OfferGroupDaoImpl, created lazily under the shared lock.
   */
  @Override
  public OfferSync offerSync() {
    if (offerSync != null) {
      return offerSync;
    } else {
      synchronized(this) {
        if(offerSync == null) {
          offerSync = new OfferGroupDaoImpl(this);
        }
        return offerSync;
      }
    }
  }

  /**
   * The accessor name is conditionDao, but its type is ConditionDao2 and its instance is an
   * AnswerDaoImpl. Renaming any of these must keep the override matching VeldarioDatabase.
   */
  @Override
  public ConditionDao2 conditionDao() {
    if (conditionDao != null) {
      return conditionDao;
    } else {
      synchronized(this) {
        if(conditionDao == null) {
          conditionDao = new AnswerDaoImpl(this);
        }
        return conditionDao;
      }
    }
  }

  @Override
  public AnswerSetDao answerSetDao() {
    if (answerSetDao != null) {
      return answerSetDao;
    } else {
      synchronized(this) {
        if(answerSetDao == null) {
          answerSetDao = new AnswerSetDaoImpl(this);
        }
        return answerSetDao;
      }
    }
  }

  /**
   * ValueDaoBase is backed by a PageDaoImpl, not by either PageDao type. It is created once per
   * database.
   */
  @Override
  public ValueDaoBase valueDaoBase() {
    if (valueDaoBase != null) {
      return valueDaoBase;
    } else {
      synchronized(this) {
        if(valueDaoBase == null) {
          valueDaoBase = new PageDaoImpl(this);
        }
        return valueDaoBase;
      }
    }
  }

  /**
   * Backed by ServiceDataDao, which is referenced without an import, so it resolves from this
   * package.
   */
  @Override
  public RemoteSyncDao remoteSyncDao() {
    if (remoteSyncDao != null) {
      return remoteSyncDao;
    } else {
      synchronized(this) {
        if(remoteSyncDao == null) {
          remoteSyncDao = new ServiceDataDao(this);
        }
        return remoteSyncDao;
      }
    }
  }

  /**
   * MessageSender is backed by a ParagraphDao, built on first call and reused afterwards.
   */
  @Override
  public MessageSender messageSender() {
    if (messageSender != null) {
      return messageSender;
    } else {
      synchronized(this) {
        if(messageSender == null) {
          messageSender = new ParagraphDao(this);
        }
        return messageSender;
      }
    }
  }

  @Override
  public ParticipantBadgeDao participantBadgeDao() {
    if (participantBadgeDao != null) {
      return participantBadgeDao;
    } else {
      synchronized(this) {
        if(participantBadgeDao == null) {
          participantBadgeDao = new ParticipantBadgeDaoImpl(this);
        }
        return participantBadgeDao;
      }
    }
  }

  /**
   * EntryMerger is backed by a CapabilityDaoImpl, created under the shared lock.
   */
  @Override
  public EntryMerger entryMerger() {
    if (entryMerger != null) {
      return entryMerger;
    } else {
      synchronized(this) {
        if(entryMerger == null) {
          entryMerger = new CapabilityDaoImpl(this);
        }
        return entryMerger;
      }
    }
  }

  @Override
  public challenge.PageDao challengePageDao() {
    if (challengePageDao != null) {
      return challengePageDao;
    } else {
      synchronized(this) {
        if(challengePageDao == null) {
          challengePageDao = new ChallengeDaoImpl(this);
        }
        return challengePageDao;
      }
    }
  }

  @Override
  public ChallengeDayDao challengeDayDao() {
    if (challengeDayDao != null) {
      return challengeDayDao;
    } else {
      synchronized(this) {
        if(challengeDayDao == null) {
          challengeDayDao = new ChallengeDayDaoImpl(this);
        }
        return challengeDayDao;
      }
    }
  }

  @Override
  public ActivityEntryDao activityEntryDao() {
    if (activityEntryDao != null) {
      return activityEntryDao;
    } else {
      synchronized(this) {
        if(activityEntryDao == null) {
          activityEntryDao = new ActivityEntryDaoImpl(this);
        }
        return activityEntryDao;
      }
    }
  }

  @Override
  public ChallengeChatDao challengeChatDao() {
    if (challengeChatDao != null) {
      return challengeChatDao;
    } else {
      synchronized(this) {
        if(challengeChatDao == null) {
          challengeChatDao = new ChallengeChatDaoImpl(this);
        }
        return challengeChatDao;
      }
    }
  }

  /**
   * ResultDao is served by a QuestionnaireDao instance, created once and then reused.
   */
  @Override
  public ResultDao resultDao() {
    if (resultDao != null) {
      return resultDao;
    } else {
      synchronized(this) {
        if(resultDao == null) {
          resultDao = new QuestionnaireDao(this);
        }
        return resultDao;
      }
    }
  }

  @Override
  public RedemptionDao redemptionDao() {
    if (redemptionDao != null) {
      return redemptionDao;
    } else {
      synchronized(this) {
        if(redemptionDao == null) {
          redemptionDao = new RedemptionDaoImpl(this);
        }
        return redemptionDao;
      }
    }
  }

  /**
   * ItemOfferSync is backed by an OfferItemDao, created on the first call.
   */
  @Override
  public ItemOfferSync itemOfferSync() {
    if (itemOfferSync != null) {
      return itemOfferSync;
    } else {
      synchronized(this) {
        if(itemOfferSync == null) {
          itemOfferSync = new OfferItemDao(this);
        }
        return itemOfferSync;
      }
    }
  }

  /**
   * ParticipantDiffer is served by an OptionDaoImpl, built once per database.
   */
  @Override
  public ParticipantDiffer participantDiffer() {
    if (participantDiffer != null) {
      return participantDiffer;
    } else {
      synchronized(this) {
        if(participantDiffer == null) {
          participantDiffer = new OptionDaoImpl(this);
        }
        return participantDiffer;
      }
    }
  }

  /**
   * MemberDao is backed by a ChallengeParticipantDao, created lazily under the shared lock.
   */
  @Override
  public MemberDao memberDao() {
    if (memberDao != null) {
      return memberDao;
    } else {
      synchronized(this) {
        if(memberDao == null) {
          memberDao = new ChallengeParticipantDao(this);
        }
        return memberDao;
      }
    }
  }

  @Override
  public ServiceItemDao serviceItemDao() {
    if (serviceItemDao != null) {
      return serviceItemDao;
    } else {
      synchronized(this) {
        if(serviceItemDao == null) {
          serviceItemDao = new ServiceItemDaoImpl(this);
        }
        return serviceItemDao;
      }
    }
  }

  /**
   * ReminderDao is served by a ServiceContainerDao, created on first use and then reused.
   */
  @Override
  public ReminderDao reminderDao() {
    if (reminderDao != null) {
      return reminderDao;
    } else {
      synchronized(this) {
        if(reminderDao == null) {
          reminderDao = new ServiceContainerDao(this);
        }
        return reminderDao;
      }
    }
  }

  /**
   * ParticipantSource is backed by a QuestionGroupDaoImpl, created once per database.
   */
  @Override
  public ParticipantSource participantSource() {
    if (participantSource != null) {
      return participantSource;
    } else {
      synchronized(this) {
        if(participantSource == null) {
          participantSource = new QuestionGroupDaoImpl(this);
        }
        return participantSource;
      }
    }
  }

  /**
   * GroupSync is backed by a QuestionDaoImpl, following the same double-checked creation.
   */
  @Override
  public GroupSync groupSync() {
    if (groupSync != null) {
      return groupSync;
    } else {
      synchronized(this) {
        if(groupSync == null) {
          groupSync = new QuestionDaoImpl(this);
        }
        return groupSync;
      }
    }
  }

  @Override
  public OfferIngredientSync offerIngredientSync() {
    if (offerIngredientSync != null) {
      return offerIngredientSync;
    } else {
      synchronized(this) {
        if(offerIngredientSync == null) {
          offerIngredientSync = new OfferIngredientDaoImpl(this);
        }
        return offerIngredientSync;
      }
    }
  }

  @Override
  public TaskCompletionDao taskCompletionDao() {
    if (taskCompletionDao != null) {
      return taskCompletionDao;
    } else {
      synchronized(this) {
        if(taskCompletionDao == null) {
          taskCompletionDao = new TaskCompletionDaoImpl(this);
        }
        return taskCompletionDao;
      }
    }
  }

  /**
   * LocalStore is served by a CheckupDao. As with every accessor here, concurrent first calls
   * still yield a single shared instance.
   */
  @Override
  public LocalStore localStore() {
    if (localStore != null) {
      return localStore;
    } else {
      synchronized(this) {
        if(localStore == null) {
          localStore = new CheckupDao(this);
        }
        return localStore;
      }
    }
  }
}
