package com.calsaza.frame.ui.component

/**
 * Choice entry exposing an arbitrary key object and a display title.
 */
interface ChoiceItem {
    //region 数据

    val key: Any?

    val title: String?

    //endregion 数据
}
