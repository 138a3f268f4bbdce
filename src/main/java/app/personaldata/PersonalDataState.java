/*
 * Immutable snapshot of the personal-data screen: form-completeness and number-validity flags,
 * one-shot values for navigation, error dialogs, participant creation and the server's
 * participant, plus the chosen and available company sites. Changes go through copy, whose bitmask
 * says which fields keep the old value, and the view model then publishes the new instance.
 * equals, hashCode and toString cover all eight fields.
 */
package app.personaldata;

import com.veldario.core.ui.ErrorDialogTexts;

import java.util.List;

import app.data2.OneShotValue;
import participant.CompanySite;
import participant.Participant;
import kotlin.jvm.internal.Intrinsics;
import text.ToStringHelper;

public final class PersonalDataState {
    public final List<CompanySite> availableCompanySites;
    public final CompanySite companySite;
    public final boolean allDataFilled;
    public final OneShotValue<PersonalDataNavigationAction> navigationAction;
    public final OneShotValue<ErrorDialogTexts> personalDataErrorCode;
    public final boolean ifNumberIsNotValid;
    public final OneShotValue<Boolean> participantAdded;
    public final OneShotValue<Participant> serverPersistedParticipant;

    public PersonalDataState(boolean allDataFilled, OneShotValue<? extends PersonalDataNavigationAction> navigationAction, OneShotValue<ErrorDialogTexts> personalDataErrorCode, boolean ifNumberIsNotValid, OneShotValue<Boolean> participantAdded, OneShotValue<Participant> serverPersistedParticipant, CompanySite companySite, List<CompanySite> availableCompanySites) {
        this.allDataFilled = allDataFilled;
        // The cast only narrows the wildcard type to the field's type; the same instance is
        // stored.
        this.navigationAction = (OneShotValue) navigationAction;
        this.personalDataErrorCode = personalDataErrorCode;
        this.ifNumberIsNotValid = ifNumberIsNotValid;
        this.participantAdded = participantAdded;
        this.serverPersistedParticipant = serverPersistedParticipant;
        this.companySite = companySite;
        this.availableCompanySites = availableCompanySites;
    }

    // The mask selects which flags fall back to false; all other fields start out null.
    public PersonalDataState(boolean allDataFilled, OneShotValue navigationAction, OneShotValue personalDataErrorCode, boolean ifNumberIsNotValid, OneShotValue participantAdded, OneShotValue serverPersistedParticipant, CompanySite companySite, List availableCompanySites, int mask) {
        // Bit 1 resets allDataFilled and bit 8 resets ifNumberIsNotValid; the 255 passed by the
        // no-argument constructor sets both.
        boolean filled = (mask & 1) != 0 ? false : allDataFilled;
        boolean numberNotValid = (mask & 8) != 0 ? false : ifNumberIsNotValid;
        this.allDataFilled = filled;
        this.navigationAction = null;
        this.personalDataErrorCode = null;
        this.ifNumberIsNotValid = numberNotValid;
        this.participantAdded = null;
        this.serverPersistedParticipant = null;
        this.companySite = null;
        this.availableCompanySites = null;
    }

    public PersonalDataState() {
        // Mask 255 yields the empty state: both flags false and every other field null.
        this(false, null, null, false, null, null, null, null, 255);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersonalDataState)) {
            return false;
        }
        PersonalDataState personalDataState = (PersonalDataState) obj;
        // Compares all eight fields; references are compared with areEqual, so two nulls count as
        // equal.
        return this.allDataFilled == personalDataState.allDataFilled && Intrinsics.areEqual(this.navigationAction, personalDataState.navigationAction) && Intrinsics.areEqual(this.personalDataErrorCode, personalDataState.personalDataErrorCode) && this.ifNumberIsNotValid == personalDataState.ifNumberIsNotValid && Intrinsics.areEqual(this.participantAdded, personalDataState.participantAdded) && Intrinsics.areEqual(this.serverPersistedParticipant, personalDataState.serverPersistedParticipant) && Intrinsics.areEqual(this.companySite, personalDataState.companySite) && Intrinsics.areEqual(this.availableCompanySites, personalDataState.availableCompanySites);
    }

    public final int hashCode() {
        int hashCode;
        // Standard 31-multiplier hash in field order; null references contribute 0 and each
        // boolean 1 or 0, matching the fields equals compares.
        int filledHash = this.allDataFilled ? 1 : 0;
        OneShotValue<PersonalDataNavigationAction> oneShotValue = this.navigationAction;
        int listHash = 0;
        if (oneShotValue == null) {
            hashCode = 0;
        } else {
            hashCode = oneShotValue.hashCode();
        }
        // Example: allDataFilled true and a null navigationAction give (1·31 + 0)·31 = 961 before
        // the error-code hash is added.
        int result = ((filledHash * 31) + hashCode) * 31;
        OneShotValue<ErrorDialogTexts> oneShotValue2 = this.personalDataErrorCode;
        int hashCode2 = oneShotValue2 == null ? 0 : oneShotValue2.hashCode();
        result = (result + hashCode2) * 31;
        boolean numberNotValid = this.ifNumberIsNotValid;
        int numberNotValidHash = 0;
        if (numberNotValid) {
            numberNotValidHash = 1;
        }
        result = (result + numberNotValidHash) * 31;
        OneShotValue<Boolean> oneShotValue3 = this.participantAdded;
        int hashCode3 = oneShotValue3 == null ? 0 : oneShotValue3.hashCode();
        result = (result + hashCode3) * 31;
        OneShotValue<Participant> oneShotValue4 = this.serverPersistedParticipant;
        int hashCode4 = oneShotValue4 == null ? 0 : oneShotValue4.hashCode();
        result = (result + hashCode4) * 31;
        CompanySite site = this.companySite;
        int hashCode5 = site == null ? 0 : site.hashCode();
        result = (result + hashCode5) * 31;
        List list = this.availableCompanySites;
        if (list != null) {
            listHash = list.hashCode();
        }
        return result + listHash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PersonalDataState(allDataFilled=");
        sb.append(this.allDataFilled);
        sb.append(", navigationAction=");
        sb.append(this.navigationAction);
        sb.append(", personalDataErrorCode=");
        sb.append(this.personalDataErrorCode);
        sb.append(", ifNumberIsNotValid=");
        sb.append(this.ifNumberIsNotValid);
        sb.append(", participantAdded=");
        sb.append(this.participantAdded);
        sb.append(", serverPersistedParticipant=");
        sb.append(this.serverPersistedParticipant);
        sb.append(", companySite=");
        sb.append(this.companySite);
        sb.append(", availableCompanySites=");
        // The list and the closing parenthesis are added by ToStringHelper.append, whose result is
        // returned.
        return ToStringHelper.append(sb, this.availableCompanySites, ')');
    }

    /**
     * Each set mask bit keeps the old value of one field and ignores the matching argument: 1
     * allDataFilled, 2 navigationAction, 4 personalDataErrorCode, 8 ifNumberIsNotValid, 16
     * participantAdded, 32 serverPersistedParticipant, 64 companySite, 128 availableCompanySites.
     * A clear bit takes the argument, except for participantAdded as noted below. Example: mask
     * 251 is 255 with bit 4 cleared, so only personalDataErrorCode changes; mask 254 replaces only
     * allDataFilled.
     */
    public static PersonalDataState copy(PersonalDataState personalDataState, boolean allDataFilled, OneShotValue navigationAction, OneShotValue personalDataErrorCode, boolean ifNumberIsNotValid, OneShotValue participantAdded, OneShotValue serverPersistedParticipant, CompanySite companySite, List availableCompanySites, int mask) {
        if ((mask & 1) != 0) {
            allDataFilled = personalDataState.allDataFilled;
        }
        if ((mask & 2) != 0) {
            navigationAction = personalDataState.navigationAction;
        }
        if ((mask & 4) != 0) {
            personalDataErrorCode = personalDataState.personalDataErrorCode;
        }
        if ((mask & 8) != 0) {
            ifNumberIsNotValid = personalDataState.ifNumberIsNotValid;
        }
        // The passed value is ignored here: without the mask bit this field is cleared.
        OneShotValue participantAddedValue = (mask & 16) != 0 ? personalDataState.participantAdded : null;
        if ((mask & 32) != 0) {
            serverPersistedParticipant = personalDataState.serverPersistedParticipant;
        }
        if ((mask & 64) != 0) {
            companySite = personalDataState.companySite;
        }
        if ((mask & 128) != 0) {
            availableCompanySites = personalDataState.availableCompanySites;
        }
        // Builds a fresh instance; the old state object is left unchanged.
        return new PersonalDataState(allDataFilled, navigationAction, personalDataErrorCode, ifNumberIsNotValid, participantAddedValue, serverPersistedParticipant, companySite, availableCompanySites);
    }
}
