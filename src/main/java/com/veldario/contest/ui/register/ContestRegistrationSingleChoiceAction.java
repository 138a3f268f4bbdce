/*
 * Builds and shows a single-choice dialog of the registration groups held in the captured state.
 * The group names become the list items, the initial selection is the group whose name equals the
 * current label of the second selection field, and a pick goes to
 * ContestRegistrationSelectionCallback, which passes the index on to the view model. The list
 * setup follows the dialog library's single-choice pattern: it reuses an existing
 * SingleChoiceDialogAdapter if the dialog already has one, and otherwise creates the adapter,
 * enables the positive button only when a group is preselected, and inflates the recycler view on
 * demand.
 */
package com.veldario.contest.ui.register;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Lambda;

import com.afollestad.materialdialogs.internal.list.SingleChoiceDialogAdapter;

import com.afollestad.materialdialogs.internal.list.DialogRecyclerView;
import com.afollestad.materialdialogs.internal.message.DialogContentLayout;
import com.afollestad.materialdialogs.utils.ViewsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.contest.state.ContestRegistrationState;

import com.veldario.veldario.androidui.R;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;

import kotlin.jvm.functions.Function0;

import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.afollestad.materialdialogs.utils.DialogsKt;

public final class ContestRegistrationSingleChoiceAction
extends Lambda
implements Function0 {
    public final ContestRegistrationFragment fragment;
    /**
     * invoke reads groupNames from this captured state object, not from the view model.
     */
    public final ContestRegistrationState items;

    public ContestRegistrationSingleChoiceAction(ContestRegistrationState contestRegistrationState, ContestRegistrationFragment contestRegistrationFragment) {
        super(0);
        this.items = contestRegistrationState;
        this.fragment = contestRegistrationFragment;
    }

    @Override
    public Object invoke() {
        Iterable groups = this.items.groupNames;
        MaterialDialog dialog = new MaterialDialog(this.fragment.requireContext(), MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
        // The initial capacity is the collection's size when groups is a Collection, and 10
        // otherwise; it only sizes the list and does not limit it.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
        for (ContestRegistrationGroupSelectionItemModel item : (Iterable<ContestRegistrationGroupSelectionItemModel>) groups) {
            list.add(item.groupName);
        }
        List<ContestRegistrationGroupSelectionItemModel> groupList = this.items.groupNames;
        ContestRegistrationFragment contestRegistrationFragment = this.fragment;
        Iterator<ContestRegistrationGroupSelectionItemModel> iterator = groupList.iterator();
        // Index of the group currently shown as selected, or -1 when none matches.
        int selection = 0;
        // Example: with groups A, B, C and label B, the loop breaks with selection 1; with label D
        // it runs out of items and sets -1. The comparison is exact string equality against the
        // whole group name.
        while (true) {
            if (!iterator.hasNext()) {
                selection = -1;
                break;
            }
            ContestRegistrationGroupSelectionItemModel item = iterator.next();
            if (Intrinsics.areEqual(contestRegistrationFragment.getBinding().selectionSecond.getLabel(), item.groupName)) {
                break;
            }
            selection++;
        }
        ContestRegistrationSelectionCallback callback = new ContestRegistrationSelectionCallback(this.fragment);
        if ((selection < -1 && selection >= list.size() ? 0 : 1) == 0) {
            String message = "Initial selection " + selection + " must be between -1 and the size of your items array " + list.size();
            throw new IllegalArgumentException(message.toString());
        }
        // When a list adapter already exists, it must be a single-choice adapter, and only its
        // items and callback are replaced; the preselection computed above is not applied on this
        // path.
        if (DialogListExtKt.getListAdapter(dialog) != null) {
            Log.w("MaterialDialogs",
                    "Prefer calling updateListItemsSingleChoice(...) over listItemsSingleChoice(...) again.");
            RecyclerView.Adapter adapter = DialogListExtKt.getListAdapter(dialog);
            if (!(adapter instanceof SingleChoiceDialogAdapter)) {
                throw new IllegalStateException("updateListItemsSingleChoice(...) can't be used before you've created a single choice list dialog."
                        .toString());
            }
            SingleChoiceDialogAdapter choiceAdapter = (SingleChoiceDialogAdapter) adapter;
            choiceAdapter.replaceItems(list, callback);
        } else {
            // Example: selection -1 leaves the positive button disabled until the user picks a
            // group, while any selection of 0 or more enables it at once.
            DialogActionExtKt.setActionButtonEnabled(dialog, WhichButton.POSITIVE, selection > -1);
            // The computed selection is passed as the initial index together with the callback, so
            // the dialog opens with the matching group already checked.
            SingleChoiceDialogAdapter choiceAdapter = new SingleChoiceDialogAdapter(dialog, list, null, selection, true, callback, -1, -1);
            DialogContentLayout contentLayout = dialog.getView().getContentLayout();
            // The recycler view is inflated, attached to the dialog and given a
            // LinearLayoutManager only when the content layout has none yet; otherwise the
            // existing one is reused.
            if (contentLayout.getRecyclerView() == null) {
                DialogRecyclerView recyclerView = (DialogRecyclerView) ViewsKt.inflate(contentLayout, com.afollestad.materialdialogs.R.layout.md_dialog_stub_recyclerview,
                        contentLayout);
                recyclerView.attach(dialog);
                recyclerView.setLayoutManager(new LinearLayoutManager(dialog.getWindowContext()));
                contentLayout.setRecyclerView(recyclerView);
                contentLayout.addView(recyclerView);
            }
            // The view is read back from the layout so that both a newly inflated and an existing
            // recycler view receive the adapter; if it is null, the list shows nothing.
            RecyclerView listView = contentLayout.getRecyclerView();
            if (listView != null) {
                listView.setAdapter(choiceAdapter);
            }
        }
        Integer title = R.string.label_select_group;
        if (title == null) {
            throw new IllegalArgumentException("title: You must specify a resource ID or literal value");
        }
        // The title view is filled from the string resource using the dialog's title font and the
        // library's title colour attribute, before show displays the dialog.
        DialogsKt.populateText(dialog, dialog.getView().getTitleLayout().getTitleView$core(), title, null, 0, dialog.getTitleFont(), com.afollestad.materialdialogs.R.attr.md_color_title);
        dialog.show();
        return Unit.INSTANCE;
    }
}
