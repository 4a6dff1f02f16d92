package app.screen;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.calsaza.frame.util.ListUtils;
import state.ContentState;

public class ListViewModel<T> extends UiStateViewModel {

    private SnapshotStateList<T> listItems = SnapshotStateKt.mutableStateListOf();

    public final void clearListItems() {
        this.listItems.clear();
        getUiState().updateContentState(ContentState.Empty);
    }

    /**
     * The first page replaces the list and any later page appends to it. A non-empty page raises
     * maxPage by one so another page can be asked for. An empty page caps maxPage at page
     * and ends the content as Empty on the first page, otherwise as Full.
     */
    public final void inflateListItems(List<T> items, int page) {
        Intrinsics.checkNotNullParameter(items, "items");
        final boolean isFirstPage = page == 1;
        if (isFirstPage) {
            getUiState().setMaxPage(1);
            ListUtils.replaceAll(listItems, items);
        } else {
            listItems.addAll(items);
        }
        getUiState().setCurrentLoadedPage(page);


        // Handle content state
        if (!items.isEmpty()) {
            ScreenState uiState = getUiState();
            // On the first page this always gives 2, because maxPage was reset to 1 above.
            uiState.setMaxPage(uiState.getMaxPage() + 1);
            getUiState().updateContentState(ContentState.Partial);
        } else {
            getUiState().setMaxPage(page);
            getUiState().updateContentState(isFirstPage ? ContentState.Empty : ContentState.Full);
        }
    }

    /**
     * Unlike inflateListItems, this leaves the page counters alone and never reports Partial.
     */
    public final void setListItems(List<T> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        ListUtils.replaceAll(listItems, items);

        // Handle content state
        if (items.isEmpty()) {
            getUiState().updateContentState(ContentState.Empty);
        } else {
            getUiState().updateContentState(ContentState.Full);
        }
    }

    public final SnapshotStateList<T> getListItems() {
        return listItems;
    }
}
