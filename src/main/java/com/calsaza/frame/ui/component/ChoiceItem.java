package com.calsaza.frame.ui.component;

/**
 * Choice entry exposing an arbitrary key object and a display title.
 */
public interface ChoiceItem {
    //region 数据

    Object getKey();

    String getTitle();

    //endregion 数据
}
