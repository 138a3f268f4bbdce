/*
 * Collects unrelated static helpers: building a channel from capacity and overflow settings, a
 * null check with a one-placeholder message, JVM internal names and signatures for Kotlin types,
 * protobuf extension lookups, an install identifier kept in shared preferences, cached-to-domain
 * model copies, and rounding that rejects NaN. mapTypeToSignature is the central path: it calls
 * itself again for preprocessed, suspend, stub, inline-class, array-element and alias types, and
 * it uses mapClassName for class names, which in turn recurses through enclosing classes. Only
 * getOrCreateInstallId touches shared state, reading and writing
 * PreferencesHolder.sharedPreferences. Every other helper works only on its arguments.
 */
package app.pdf;

import android.content.SharedPreferences;

import com.veldario.veldario.goals.remote.model.GoalAdviceRaw;
import com.veldario.veldario.goals.remote.model.GoalCustomizationRaw;
import com.veldario.veldario.goals.remote.model.GoalOfferGroupRaw;
import com.veldario.veldario.goals.remote.model.GoalRaw;
import com.veldario.veldario.goals.remote.model.GoalSubItemRaw;

import types.ErrorUtils;
import types.FlexibleType;
import types.KotlinType;
import types.SimpleType;
import types.SimpleTypeFactory;
import types.StubType;
import types.TypeConstructor;
import types.TypeProjection;
import types.Variance;

import functiontypes.FunctionTypes;

import jvmtypes.JvmTypeFactory;
import jvmtypes.TypeMappingConfiguration;
import jvmtypes.TypeMappingMode;

import render.AxisRenderer;

import protobuf.FieldSet;
import protobuf.GeneratedMessageContract;

import channels.AbstractChannel;
import channels.BufferOverflow;
import channels.BufferedChannel;
import channels.Channel;
import channels.ConflatedChannel;
import channels.RendezvousChannel;
import channels.UnlimitedChannel;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import feedmapper.FeedMapperKt;

import app.media.MediaUrlResolver;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.goal.Goal;
import app.goal.GoalAdvice;
import app.goal.GoalCustomization;
import app.goal.GoalOfferGroup;
import app.goal.GoalSubItem;

import app.cache.weekly.CachedCompletedTask;
import app.cache.weekly.CachedWeeklyPoints;

import progress.model.CompletedTask;
import progress.model.WeeklyPointsItem;

import app.questionnaire.Questionnaire;
import app.questionnaire.QuestionnaireAnswer;

import app.cache4.CachedQuestionAnswer;

import app.services.cache2.CachedQuestionnaire;

import app.feed.FeedContainer;
import app.feed.FeedListItem;

import media.cache.CachedMediaItem;

import media.MediaItem;

import feed.cache.CachedFeedContainer;
import feed.cache.CachedFeedItem;
import feed.cache.CachedFeedItemWithMediaItem;

import app.rewards.DalneRoUIReward;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import modality.ClassDescriptor;
import modality.ClassKind;
import modality.ClassifierDescriptor;
import modality.DeclarationDescriptor;
import modality.PackageFragmentDescriptor;
import modality.PropertyDescriptorX;
import modality.TypeAliasDescriptor;

import classid.JvmClassName;
import classid.JvmPrimitiveType;

import names.ClassId;
import names.FqName;
import names.FqNameUnsafe;
import names.Name;
import names.SpecialNames;

import strings.StringsKt;

import builtins.KotlinBuiltIns;
import builtins.PrimitiveType;
import builtins.PrimitiveTypeDescriptor;

import descriptors.FakeContinuationDescriptor;

import model.TypeConstructorMarker;

import typeutils.TypeUtilsKt;
import typesystem.TypeSystemContext;
import typesystem.TypeSystemOperations;
import annotations.Annotations;
import inline.InlineClasses;
import platform.PlatformClassEntry;
import platform.PlatformMappings;
import signature.SignatureWriters;
import log.AppCenterLog;
import prefs.PreferencesHolder;
import javanames.JvmAnnotationNames;
import expansion.ClosureUtils;

/**
 * Holder of static members only; nothing here is created or stored per instance.
 */
public class MappingUtils {

    /**
     * Each constant is an AxisRenderer built from a string equal to its own field name and holds
     * no other state in this class.
     */
    public static final AxisRenderer REMOVED_TASK = new AxisRenderer("REMOVED_TASK");

    public static final AxisRenderer CLOSED_EMPTY = new AxisRenderer("CLOSED_EMPTY");

    public static final AxisRenderer EMPTY = new AxisRenderer("EMPTY");

    public static final AxisRenderer OFFER_SUCCESS = new AxisRenderer("OFFER_SUCCESS");

    public static final AxisRenderer OFFER_FAILED = new AxisRenderer("OFFER_FAILED");

    public static final AxisRenderer POLL_FAILED = new AxisRenderer("POLL_FAILED");

    public static final AxisRenderer ENQUEUE_FAILED = new AxisRenderer("ENQUEUE_FAILED");

    public static final AxisRenderer ON_CLOSE_HANDLER_INVOKED = new AxisRenderer("ON_CLOSE_HANDLER_INVOKED");

    // Bits 1 and 2 of defaultMask select the default capacity and overflow strategy.
    public static Channel createChannel(int capacity, BufferOverflow bufferOverflow,
                                        Function1 callback, int defaultMask) {

        // A set bit overrides whatever the caller passed, e.g. defaultMask 3 with capacity 64 and
        // DROP_OLDEST ends up as capacity 0 with SUSPEND.
        if ((defaultMask & 1) != 0) {
            capacity = 0;
        }
        if ((defaultMask & 2) != 0) {
            bufferOverflow = BufferOverflow.SUSPEND;
        }

        AbstractChannel bufferedChannel;

        // Capacity -2 leaves the size to the overflow strategy: SUSPEND gets
        // Channel.Factory.DEFAULT_BUFFER_SIZE, any other strategy a one-slot BufferedChannel that
        // overflows by that strategy.
        if (capacity == -2) {
            if (bufferOverflow == BufferOverflow.SUSPEND) {
                // Throws NullPointerException if the companion is absent before its constant is
                // read; otherwise it has no effect.
                Objects.requireNonNull(Channel.Companion);
                bufferedChannel = new BufferedChannel<>(Channel.Factory.DEFAULT_BUFFER_SIZE, bufferOverflow, null);
            } else {
                bufferedChannel = new BufferedChannel<>(1, bufferOverflow, null);
            }
        } else if (capacity != -1) {

            if (capacity == 0) {
                bufferedChannel = bufferOverflow == BufferOverflow.SUSPEND ? new UnlimitedChannel<>(null) : new BufferedChannel<>(1, bufferOverflow, null);
            } else if (capacity == Integer.MAX_VALUE) {
                bufferedChannel = new RendezvousChannel<>(null);
            } else if (capacity == 1 && bufferOverflow == BufferOverflow.DROP_OLDEST) {
                bufferedChannel = new ConflatedChannel<>(null);
            } else {
                // Every remaining capacity, such as 64, goes to BufferedChannel unchanged together
                // with the chosen overflow strategy.
                bufferedChannel = new BufferedChannel<>(capacity, bufferOverflow, null);
            }
        } else {
            // Capacity -1 accepts only SUSPEND; any other strategy throws IllegalArgumentException
            // before a channel is built.
            if (bufferOverflow != BufferOverflow.SUSPEND) {
                String obj = "CONFLATED capacity cannot be used with non-default onBufferOverflow".toString();
                throw new IllegalArgumentException(obj);
            }
            bufferedChannel = new ConflatedChannel<>(null);
        }
        return bufferedChannel;
    }

    /**
     * Returns reference unchanged when it is non-null; only a null reference makes the template
     * and argument matter.
     */
    public static Object checkNotNull(Object reference, String errorMessageTemplate, Object errorMessageArg) {
        if (reference == null) {
            if (!errorMessageTemplate.contains("%s")) {
                throw new IllegalArgumentException("errorMessageTemplate has no format specifiers");
            }
            int idx = errorMessageTemplate.indexOf("%s");
            // Equal first and last positions mean exactly one placeholder, e.g. "missing %s" gives
            // 8 both ways; a second %s makes them differ and leads to the IllegalArgumentException
            // below.
            if (idx == errorMessageTemplate.lastIndexOf("%s")) {
                // The argument is cast to Class and its canonical name fills the placeholder, so
                // an argument that is not a Class fails with ClassCastException instead.
                throw new NullPointerException(errorMessageTemplate.replace("%s", ((Class) errorMessageArg).getCanonicalName()));
            }
            throw new IllegalArgumentException("errorMessageTemplate has more than one format specifier".toString());
        } else {
            return reference;
        }
    }

    /**
     * Builds a JVM internal name: a full name predefined by the configuration wins; otherwise
     * package segments joined by '/' precede the simple name, and a nested class gets its outer
     * class name, '$', then its own name.
     */
    public static final String mapClassName(ClassDescriptor klass, TypeMappingConfiguration typeMappingConfiguration) {
        String id;
        Name unsafe;
        Intrinsics.checkNotNullParameter(klass, "klass");
        Intrinsics.checkNotNullParameter(typeMappingConfiguration, "typeMappingConfiguration");
        String f = typeMappingConfiguration.getPredefinedFullInternalNameForClass(klass);
        if (f != null) {
            return f;
        }
        DeclarationDescriptor containingDeclaration = klass.getContainingDeclaration();
        Intrinsics.checkNotNullExpressionValue(containingDeclaration, "klass.containingDeclaration");
        Name name = klass.getName();
        SpecialNames specialNames = SpecialNames.INSTANCE;
        // A missing or special name falls back to SpecialNames.NO_NAME_PROVIDED, so each level
        // still contributes an identifier to the result.
        if (name == null) {
            unsafe = SpecialNames.NO_NAME_PROVIDED;
        } else if (name.isSpecial) {
            unsafe = SpecialNames.NO_NAME_PROVIDED;
        } else {
            unsafe = name;
        }
        String identifier = unsafe.getIdentifier();
        Intrinsics.checkNotNullExpressionValue(identifier, "safeIdentifier(klass.name).identifier");
        if (containingDeclaration instanceof PackageFragmentDescriptor) {
            FqName fqNameOrNull = ((PackageFragmentDescriptor) containingDeclaration).getFqName();
            // The root package adds no prefix, e.g. class Foo in package a.b gives a/b/Foo, while
            // Foo in the root package gives just Foo.
            if (!fqNameOrNull.isRoot()) {
                String b = fqNameOrNull.asString();
                Intrinsics.checkNotNullExpressionValue(b, "fqName.asString()");
                id = StringsKt.replace(b, '.', '/', false, 4) + "/" + identifier;
            } else {
                id = identifier;
            }
        } else {
            Object containingClass = null;
            // Only package fragments and classes are accepted as containers; any other container
            // throws IllegalArgumentException naming both container and class.
            if (containingDeclaration instanceof ClassDescriptor) {
                containingClass = containingDeclaration;
            }
            ClassDescriptor containingClass1 = (ClassDescriptor) containingClass;
            if (containingClass1 == null) {
                throw new IllegalArgumentException("Unexpected container: " + containingDeclaration + " for " + klass);
            }
            // The outer class's predefined internal name is tried first and the method recurses
            // only without one, e.g. Inner inside a/b/Outer gives a/b/Outer$Inner, and deeper
            // nesting adds one '$' segment per level.
            String classId = typeMappingConfiguration.getPredefinedInternalNameForClass(containingClass1);
            if (classId == null) {
                classId = mapClassName(containingClass1, typeMappingConfiguration);
            }
            String outerClassId = classId;

            id = outerClassId + "$" + identifier;
        }
        return id;
    }

    /**
     * Returns null when hasExtension is false, so an unset extension is never read through
     * getExtension.
     */
    public static final Object getExtensionOrNull(GeneratedMessageContract.ExtendableMessage $this$getExtensionOrNull, GeneratedMessageContract.GeneratedExtension extension) {
        Intrinsics.checkNotNullParameter($this$getExtensionOrNull, "<this>");
        Intrinsics.checkNotNullParameter(extension, "extension");
        return $this$getExtensionOrNull.hasExtension(extension) ? $this$getExtensionOrNull.getExtension(extension) : null;
    }

    /**
     * Returns the element at index of a repeated extension, or null when index is at or past the
     * current element count; a non-repeated extension throws IllegalArgumentException.
     */
    public static final Object getRepeatedExtensionElement(GeneratedMessageContract.ExtendableMessage $this$getRepeatedExtensionElement, GeneratedMessageContract.GeneratedExtension extension, int index) {
        Intrinsics.checkNotNullParameter($this$getRepeatedExtensionElement, "<this>");
        $this$getRepeatedExtensionElement.verifyExtensionContainingType(extension);

        FieldSet fieldSet = $this$getRepeatedExtensionElement.extensions;
        // Dereferences the field set, throwing NullPointerException if the message has none.
        fieldSet.getClass();
        if (extension.descriptor.isRepeated) {
            Object field = fieldSet.getField(extension.descriptor);
            // An unset field counts as zero elements, so every index on an unset extension yields
            // null.
            int count = field == null ? 0 : ((List) field).size();
            if (index < count) {
                $this$getRepeatedExtensionElement.verifyExtensionContainingType(extension);

                fieldSet = $this$getRepeatedExtensionElement.extensions;
                fieldSet.getClass();
                if (extension.descriptor.isRepeated) {
                    Object repeatedField = fieldSet.getField(extension.descriptor);
                    if (repeatedField == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    // The raw stored element is converted by the extension before it is returned.
                    return extension.fromFieldSetType(((List) repeatedField).get(index));
                }
                throw new IllegalArgumentException("getRepeatedField() can only be called on repeated fields.");
            }
            return null;
        }
        throw new IllegalArgumentException("getRepeatedField() can only be called on repeated fields.");
    }

    /**
     * A missing, empty or malformed stored value makes UUID.fromString throw; the catch then
     * creates a random UUID and stores it under the same key, so later calls read back that value.
     */
    public static UUID getOrCreateInstallId() {
        String installId = PreferencesHolder.sharedPreferences.getString("installId", "");
        UUID installIdUUID;
        try {
            installIdUUID = UUID.fromString(installId);
        } catch (Exception e) {
            AppCenterLog.warn("AppCenter", "Unable to get installID from Shared Preferences");
            installIdUUID = UUID.randomUUID();
            String newInstallId = installIdUUID.toString();
            SharedPreferences.Editor editor = PreferencesHolder.sharedPreferences.edit();
            editor.putString("installId", newInstallId);
            // apply() updates the in-memory preferences at once and writes to disk asynchronously,
            // so the new id is returned without waiting for the write.
            editor.apply();
        }
        return installIdUUID;
    }

    /**
     * Joins the reward id and redemption id with no separator, e.g. "r1" with redemption "x" gives
     * "r1x" and with a null redemption gives "r1"; a null reward id appends the text "null".
     */
    public static final String concatenateParts(DalneRoUIReward $this$concatenateParts) {
        StringBuilder sb = new StringBuilder();
        String str = $this$concatenateParts.idReward;
        sb.append(str);
        String str2 = $this$concatenateParts.idRedemption;
        if (str2 == null) {
            str2 = "";
        }
        sb.append(str2);
        return sb.toString();
    }

    public static final boolean isFlexible(KotlinType $this$isFlexible) {
        Intrinsics.checkNotNullParameter($this$isFlexible, "<this>");
        // Unwraps first, so a wrapper is judged by the type it wraps rather than by its own class.
        return $this$isFlexible.unwrap() instanceof FlexibleType;
    }

    /**
     * Each field read is passed to CachedQuestionnaire unchanged, with no conversion or
     * defaulting.
     */
    public static final CachedQuestionnaire toDomainModel(Questionnaire $this$toDomainModel) {
        CachedQuestionnaire cachedQuestionnaire;
        Intrinsics.checkNotNullParameter($this$toDomainModel, "<this>");
        int id = $this$toDomainModel.id;
        String lifeArea = $this$toDomainModel.lifeArea;
        String lifeAreaId = $this$toDomainModel.lifeAreaId;
        String text1 = $this$toDomainModel.text1;
        String text2 = $this$toDomainModel.text2;
        String text3 = $this$toDomainModel.text3;
        String text4 = $this$toDomainModel.text4;
        String lifeAreaKey = $this$toDomainModel.lifeAreaKey;
        String shortTitle = $this$toDomainModel.shortTitle;
        cachedQuestionnaire = new CachedQuestionnaire(id, lifeArea, lifeAreaId, text1, text2, text3, text4, lifeAreaKey, shortTitle);
        return cachedQuestionnaire;
    }

    /**
     * Combines the cached weekly record with a separately supplied list of cached tasks, reducing
     * each task to its title alone.
     */
    public static final WeeklyPointsItem toCompletedTasksModel(CachedWeeklyPoints $this$toCompletedTasksModel, List completedTasks) {
        Intrinsics.checkNotNullParameter($this$toCompletedTasksModel, "<this>");
        Intrinsics.checkNotNullParameter(completedTasks, "completedTasks");
        WeeklyPointsItem weeklyPointsItem;
        String badgeChallengeId = $this$toCompletedTasksModel.badgeChallengeId;
        String badgeTimestamp = $this$toCompletedTasksModel.badgeTimestamp;
        Integer avgPoints = $this$toCompletedTasksModel.avgPoints;
        List collecTaskList = completedTasks;
        // collectionSizeOrDefault presizes the result to the input's size when it is a Collection
        // and uses 10 otherwise.
        ArrayList completedTasksModel = new ArrayList(CollectionsKt.collectionSizeOrDefault(collecTaskList, 10));
        for (Object next : collecTaskList) {
            // An element that is not a CachedCompletedTask throws ClassCastException here.
            CachedCompletedTask cachedCompletedTask = (CachedCompletedTask) next;
            Intrinsics.checkNotNullParameter(cachedCompletedTask, "<this>");
            String taskTitle1 = cachedCompletedTask.taskTitle;
            completedTasksModel.add(new CompletedTask(taskTitle1));
        }
        String id = $this$toCompletedTasksModel.id;
        Integer points = $this$toCompletedTasksModel.points;
        int hearts = $this$toCompletedTasksModel.hearts;
        String joinDateUtc = $this$toCompletedTasksModel.joinDateUtc;
        String startOfWeek = $this$toCompletedTasksModel.startOfWeek;
        int weekNumber = $this$toCompletedTasksModel.weekNumber;
        // Arguments follow the WeeklyPointsItem constructor order, not the order the fields were
        // read: points comes first and hearts last.
        weeklyPointsItem = new WeeklyPointsItem(points, badgeChallengeId, badgeTimestamp, avgPoints, completedTasksModel, id, joinDateUtc, startOfWeek, weekNumber, hearts);
        return weeklyPointsItem;
    }

    public static final QuestionnaireAnswer toCoordinateModel(CachedQuestionAnswer $this$toCoordinateModel) {
        QuestionnaireAnswer questionnaireAnswer;
        Intrinsics.checkNotNullParameter($this$toCoordinateModel, "<this>");
        int questionId = $this$toCoordinateModel.questionId;
        Float floatValue = $this$toCoordinateModel.answerValue;

        // Keeps null as null; the widened value carries float precision, e.g. 0.1f becomes
        // 0.10000000149011612 rather than 0.1.
        final Double answerValueDouble = (floatValue != null) ? Double.valueOf(floatValue.floatValue()) : null;
        questionnaireAnswer = new QuestionnaireAnswer(questionId, answerValueDouble);

        return questionnaireAnswer;
    }

    /**
     * Maps a Kotlin type to a JVM type made by factory, trying in order: configuration
     * preprocessing, suspend function types, built-in primitives, primitive arrays and
     * kotlin-package classes, stub types, error types, arrays, classes, then aliases and expanded
     * types. Class and built-in results are handed to writeGenericType before being returned.
     */
    public static final Object mapTypeToSignature(KotlinType kotlinType, JvmTypeFactory factory, TypeMappingMode mode, TypeMappingConfiguration typeMappingConfiguration, Function3 writeGenericType) {
        Intrinsics.checkNotNullParameter(kotlinType, "kotlinType");
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(typeMappingConfiguration, "typeMappingConfiguration");
        Intrinsics.checkNotNullParameter(writeGenericType, "writeGenericType");
        // A non-null preprocessed type replaces the input entirely and mapping restarts on it, so
        // the configuration can substitute types before any rule here applies.
        KotlinType kotlinType2 = typeMappingConfiguration.preprocessType(kotlinType);
        if (kotlinType2 != null) {
            return mapTypeToSignature(kotlinType2, factory, mode, typeMappingConfiguration, writeGenericType);
        }

        // Suspend function types are mapped as ordinary function types with a trailing continuation parameter.
        if (FunctionTypes.isSuspendFunctionType(kotlinType)) {
            FakeContinuationDescriptor fakeContinuation = KotlinBuiltIns.FAKE_CONTINUATION_CLASS_DESCRIPTOR;
            FunctionTypes.isSuspendFunctionType(kotlinType);
            PrimitiveTypeDescriptor builtIns = TypeUtilsKt.getBuiltIns(kotlinType);
            Annotations annotations = kotlinType.getAnnotations();
            KotlinType receiverType = FunctionTypes.getReceiverTypeFromFunctionType(kotlinType);
            List contextReceiverTypes = FunctionTypes.getContextReceiverTypesFromFunctionType(kotlinType);
            Iterable iterable = FunctionTypes.getValueParameterTypesFromFunctionType(kotlinType);

            ArrayList parameterTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            // Only the types of the value-parameter projections are kept; their variance is
            // dropped.
            for (TypeProjection receiverTypeProjection : (Iterable<TypeProjection>) iterable) {
                parameterTypes.add(receiverTypeProjection.getType());
            }

            Annotations emptyAnnotations2 = Annotations.Companion.EMPTY;

            TypeConstructor fakeContinuationConstructor = KotlinBuiltIns.FAKE_CONTINUATION_CLASS_DESCRIPTOR.getTypeConstructor();
            Intrinsics.checkNotNullExpressionValue(fakeContinuationConstructor, "FAKE_CONTINUATION_CLASS_DESCRIPTOR.typeConstructor");

            // The original return type becomes the argument of the fake continuation type, which
            // is appended after the existing parameters, e.g. suspend (Int) -> String becomes a
            // function of Int and the fake continuation of String.
            List continuationTypeArgument = FunctionTypes.listOf(TypeUtilsKt.asTypeProjection(FunctionTypes.getReturnTypeFromFunctionType(kotlinType)));
            List continuationParameterType2 = CollectionsKt.plus(parameterTypes, SimpleTypeFactory.simpleType(emptyAnnotations2, fakeContinuationConstructor, continuationTypeArgument, false, null, 16));

            // The rewritten function returns nullable Any, and nullability of the whole type is
            // copied from the original before mapping again.
            SimpleType nullableAny = TypeUtilsKt.getBuiltIns(kotlinType).getNullableAnyType();
            Intrinsics.checkNotNullExpressionValue(nullableAny, "suspendFunType.builtIns.nullableAnyType");

            return mapTypeToSignature(FunctionTypes.createFunctionType(builtIns, annotations, receiverType, contextReceiverTypes, continuationParameterType2, null, nullableAny, false).makeNullableAsSpecified(kotlinType.isMarkedNullable()), factory, mode, typeMappingConfiguration, writeGenericType);
        }

        TypeConstructorMarker constructor = TypeSystemContext.INSTANCE.typeConstructor(kotlinType);
        boolean isClassTypeConstructor = TypeSystemOperations.INSTANCE.isClassTypeConstructor(constructor);
        Object exp_type = null;

        // Built-in types: primitives, primitive arrays and classes mapped to Java classes.
        if (isClassTypeConstructor) {
            // A primitive maps to the JVM primitive and is boxed when the Kotlin type is nullable
            // or carries the enhanced-nullability annotation, e.g. Int? maps to the boxed type.
            PrimitiveType primitiveType = TypeSystemOperations.INSTANCE.getPrimitiveType(constructor);
            if (primitiveType != null) {
                exp_type = factory.createPrimitiveType(primitiveType);
                boolean isNullableInJava;
                if (!TypeSystemOperations.INSTANCE.isNullableType(kotlinType)) {
                    FqName enhancedNullability = JvmAnnotationNames.ENHANCED_NULLABILITY_ANNOTATION;
                    Intrinsics.checkNotNullExpressionValue(enhancedNullability, "ENHANCED_NULLABILITY_ANNOTATION");
                    isNullableInJava = TypeSystemOperations.INSTANCE.hasAnnotation(kotlinType, enhancedNullability);
                } else {
                    isNullableInJava = true;
                }
                Intrinsics.checkNotNullParameter(exp_type, "possiblyPrimitiveType");
                if (isNullableInJava) {
                    exp_type = factory.boxType(exp_type);
                }
            } else {
                PrimitiveType arrayElementType = TypeSystemOperations.INSTANCE.getPrimitiveArrayType(constructor);
                if (arrayElementType != null) {
                    // A primitive array becomes '[' followed by its element's descriptor, e.g.
                    // IntArray gives [I.
                    exp_type = factory.createFromString(com.google.android.exoplayer2.ui.v_2.b('[').append(JvmPrimitiveType.get(arrayElementType).getDesc()).toString());
                } else if (TypeSystemOperations.INSTANCE.isUnderKotlinPackage(constructor)) {
                    FqNameUnsafe fqNameUnsafe = TypeSystemOperations.INSTANCE.getClassFqNameUnsafe(constructor);
                    ClassId classId = PlatformMappings.INSTANCE.mapKotlinToJava(fqNameUnsafe);
                    if (classId != null) {
                        boolean isMutable = false;
                        if (!mode.kotlinCollectionsToJavaCollections) {
                            List<PlatformClassEntry> platformMutableClasses = PlatformMappings.mutabilityMappings;
                            for (PlatformClassEntry platformMutableClassId : platformMutableClasses) {
                                if (Intrinsics.areEqual(platformMutableClassId.classId, classId)) {
                                    isMutable = true;
                                    break;
                                }
                            }
                        }
                        if (!isMutable) {
                            String jvmClassNameString = JvmClassName.byClassId(classId).getInternalName();
                            Intrinsics.checkNotNullExpressionValue(jvmClassNameString, "byClassId(classId).internalName");
                            exp_type = factory.createObjectType(jvmClassNameString);
                        }
                    }
                }
            }
        }

        if (exp_type != null) {
            // needPrimitiveBoxing boxes every result of the built-in branch, and writeGenericType
            // runs only after boxing.
            if (mode.needPrimitiveBoxing) {
                exp_type = factory.boxType(exp_type);
            }
            writeGenericType.invoke(kotlinType, exp_type, mode);
            return exp_type;
        }

        TypeConstructor typeConst = kotlinType.getConstructor();
        // A stub type is replaced by its alternative type, or by the common supertype of its
        // supertypes when there is none, with arguments star-projected, and then mapped again.
        if (typeConst instanceof StubType) {
            StubType stubType = (StubType) typeConst;
            KotlinType nonStub2 = stubType.alternativeType;
            if (nonStub2 == null) {
                nonStub2 = typeMappingConfiguration.commonSupertype(stubType.supertypes);
            }
            KotlinType realType = TypeUtilsKt.replaceArgumentsWithStarProjections(nonStub2);
            return mapTypeToSignature(realType, factory, mode, typeMappingConfiguration, writeGenericType);
        }
        ClassifierDescriptor descriptor = typeConst.getDeclarationDescriptor();
        if (descriptor == null) {
            throw new UnsupportedOperationException("no descriptor for type constructor of " + kotlinType);
        }

        // Unresolved classes map to the fixed name error/NonExistentClass and are reported to the
        // configuration; writeGenericType is not called for them.
        if (ErrorUtils.isError(descriptor)) {
            exp_type = factory.createObjectType("error/NonExistentClass");
            typeMappingConfiguration.processErrorType(kotlinType, (ClassDescriptor) descriptor);
            return exp_type;
        }

        boolean isClassDescriptor = descriptor instanceof ClassDescriptor;

        // A non-primitive array needs exactly one type argument; an in-projected element maps to
        // java/lang/Object, any other element is mapped recursively.
        if (isClassDescriptor && PrimitiveTypeDescriptor.isArray(kotlinType)) {
            final List typeArguments = kotlinType.getArguments();

            if (typeArguments.size() != 1) {
                throw new UnsupportedOperationException("arrays must have one type argument");
            }
            TypeProjection memberProjection = (TypeProjection) kotlinType.getArguments().get(0);
            KotlinType memberType = memberProjection.getType();
            Object arrayElementDescriptor;
            Intrinsics.checkNotNullExpressionValue(memberType, "memberProjection.type");

            if (memberProjection.getProjectionKind() == Variance.IN_VARIANCE) {
                arrayElementDescriptor = factory.createObjectType("java/lang/Object");
            } else {
                Variance projectionKind = memberProjection.getProjectionKind();
                Intrinsics.checkNotNullExpressionValue(projectionKind, "memberProjection.projectionKind");
                TypeMappingMode memberMode;
                // For annotation parameters the current mode is kept; otherwise the projection
                // kind picks its argument mode, falling back to the current mode when that one is
                // unset.
                if (!mode.isForAnnotationParameter) {
                    switch (projectionKind) {
                        case IN_VARIANCE:
                            memberMode = mode.genericContravariantArgumentMode;
                            if (memberMode == null) {
                                memberMode = mode;
                            }
                            break;
                        case INVARIANT:
                            memberMode = mode.genericInvariantArgumentMode;
                            if (memberMode == null) {
                                memberMode = mode;
                            }
                            break;
                        default:
                            memberMode = mode.genericArgumentMode;
                            if (memberMode == null) {
                                memberMode = mode;
                            }
                            break;
                    }
                } else {
                    memberMode = mode;
                }
                arrayElementDescriptor = mapTypeToSignature(memberType, factory, memberMode, typeMappingConfiguration, writeGenericType);
            }

            // The element's string form is prefixed with '[' to build the array type;
            // writeGenericType is not invoked for the array itself.
            exp_type = factory.createFromString(com.google.android.exoplayer2.ui.v_2.b('[').append(factory.toString(arrayElementDescriptor)).toString());
            return exp_type;
        }

        if (isClassDescriptor) {
            // Inline classes are mapped to their underlying type unless wrapping is requested.
            if (InlineClasses.isInlineClass(descriptor) && !mode.needInlineClassWrapping) {
                // The inline class is expanded to its underlying type and mapped with a freshly
                // built mode derived from the current one; if expansion yields null, mapping
                // continues as an ordinary class.
                KotlinType newType = (KotlinType) ClosureUtils.computeExpandedTypeForInlineClass(TypeSystemContext.INSTANCE, kotlinType, new HashSet<>());
                if (newType != null) {
                    return mapTypeToSignature(newType, factory, new TypeMappingMode(mode.needPrimitiveBoxing, true, mode.isForAnnotationParameter, mode.skipDeclarationSiteWildcards, mode.skipDeclarationSiteWildcardsIfPossible, mode.genericArgumentMode, mode.kotlinCollectionsToJavaCollections, mode.genericContravariantArgumentMode, mode.genericInvariantArgumentMode, false, 512), typeMappingConfiguration,
                            writeGenericType);
                }
            }

            // Inside annotation parameters a KClass maps to the factory's java.lang.Class type.
            if (mode.isForAnnotationParameter && PrimitiveTypeDescriptor.isKClass((ClassDescriptor) descriptor)) {
                exp_type = factory.getJavaLangClassType();
            } else {
                ClassDescriptor classDescriptor = (ClassDescriptor) descriptor;
                ClassDescriptor originalClass = classDescriptor.getOriginal();
                Intrinsics.checkNotNullExpressionValue(originalClass, "descriptor.original");

                // A predefined type from the configuration for the original descriptor takes
                // precedence over name mapping.
                Object predefinedTypeInCollections = typeMappingConfiguration.getPredefinedTypeForClass(originalClass);
                if (predefinedTypeInCollections == null) {
                    // An enum entry is named after its enclosing enum class, e.g. entry RED of
                    // Color maps to Color's internal name.
                    ClassDescriptor enumClass = classDescriptor.getKind() == ClassKind.ENUM_ENTRY ? (ClassDescriptor) classDescriptor.getContainingDeclaration() : classDescriptor;
                    ClassDescriptor enumClassIfEnumEntry = enumClass.getOriginal();
                    Intrinsics.checkNotNullExpressionValue(enumClassIfEnumEntry, "enumClassIfEnumEntry.original");
                    String mappedClassName = mapClassName(enumClassIfEnumEntry, typeMappingConfiguration);
                    predefinedTypeInCollections = factory.createObjectType(mappedClassName);
                }
                exp_type = predefinedTypeInCollections;
            }
            writeGenericType.invoke(kotlinType, exp_type, mode);
            return exp_type;
        }

        if (descriptor instanceof TypeAliasDescriptor) {
            // A type alias maps as its representative upper bound with a do-nothing writer, so no
            // generic signature is written for it.
            return mapTypeToSignature(TypeUtilsKt.getRepresentativeUpperBound((TypeAliasDescriptor) descriptor), factory, mode, typeMappingConfiguration, SignatureWriters.DO_NOTHING);
        }

        // Anything that is not a class, an alias or a PropertyDescriptorX under mapTypeAliases is
        // rejected as unknown.
        if (!(descriptor instanceof PropertyDescriptorX) || !mode.mapTypeAliases) {
            throw new UnsupportedOperationException("Unknown type " + kotlinType);
        }

        // The expanded type is mapped in place of the descriptor's own type with the same mode and
        // writer.
        SimpleType expandedType = ((PropertyDescriptorX) descriptor).getExpandedType();
        try {
            return mapTypeToSignature(expandedType, factory, mode, typeMappingConfiguration, writeGenericType);
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * NaN throws; values outside the int range clamp to Integer.MAX_VALUE or MIN_VALUE before
     * rounding because Math.round(double) returns long, e.g. 3e9 gives 2147483647, 2.5 gives 3 and
     * -2.5 gives -2.
     */
    public static final int roundDoubleToInt(double $this$roundToInt) {
        if (Double.isNaN($this$roundToInt)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        } else if ($this$roundToInt > 2.147483647E9d) {
            return Integer.MAX_VALUE;
        } else {
            if ($this$roundToInt < -2.147483648E9d) {
                return Integer.MIN_VALUE;
            }
            return (int) Math.round($this$roundToInt);
        }
    }

    /**
     * Math.round(float) already clamps to the int range, so only NaN needs a check, e.g. 1.5f
     * gives 2 and -1.5f gives -1.
     */
    public static final int roundFloatToInt(float $this$roundToInt) {
        if (Float.isNaN($this$roundToInt)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        } else {
            return Math.round($this$roundToInt);
        }
    }

    /**
     * Widening to double is exact and makes Math.round return a long, e.g. 2.5f gives 3; NaN still
     * throws.
     */
    public static final long roundFloatToLong(float $this$roundToLong) {

        double value = $this$roundToLong;
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        } else {
            return (long) Math.round(value);
        }
    }
}
