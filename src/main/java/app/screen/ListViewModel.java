package app.screen;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import listutil.ListUtils;
import state.ContentState;
import state.PageCheck;

public class ListViewModel extends UiStateViewModel {

    private SnapshotStateList<Object> listItems = SnapshotStateKt.mutableStateListOf();

    public final void clearListItems() {
        this.listItems.clear();
        getUiState().updateContentState(ContentState.Empty);
    }

    /**
     * The first page replaces the list and any later page appends to it. A non-empty page raises
     * totalPages by one so another page can be asked for. An empty page caps totalPages at page
     * and ends the content as Empty on the first page, otherwise as Full.
     */
    public final void inflateListItems(List<Object> items, int page) {
        Intrinsics.checkNotNullParameter(items, "items");
        final boolean isFirstPage = PageCheck.INSTANCE.isFirstPage(page);
        if (isFirstPage) {
            getUiState().setTotalPages(1);
            ListUtils.replaceAll(listItems, items);
        } else {
            ListUtils.appendAll(listItems, items);
        }
        getUiState().setLoadedPages(page);


        // Handle content state
        if (!items.isEmpty()) {
            UiState uiState = getUiState();
            // On the first page this always gives 2, because totalPages was reset to 1 above.
            uiState.setTotalPages(uiState.getTotalPages() + 1);
            getUiState().updateContentState(ContentState.Partial);
        } else {
            getUiState().setTotalPages(page);
            getUiState().updateContentState(isFirstPage ? ContentState.Empty : ContentState.Full);
        }
    }

    public final void setListItems(SnapshotStateList<Object> snapshotStateList) {
        Intrinsics.checkNotNullParameter(snapshotStateList, "<set-?>");
        this.listItems = snapshotStateList;
    }

    /**
     * Unlike inflateListItems, this leaves the page counters alone and never reports Partial.
     */
    public final void setListItems(List<Object> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        ListUtils.replaceAll(listItems, items);

        // Handle content state
        if (items.isEmpty()) {
            getUiState().updateContentState(ContentState.Empty);
        } else {
            getUiState().updateContentState(ContentState.Full);
        }
    }

    public final SnapshotStateList<Object> getListItems() {
        return listItems;
    }
}
