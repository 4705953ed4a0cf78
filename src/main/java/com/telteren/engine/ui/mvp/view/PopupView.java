package com.telteren.engine.ui.mvp.view;

/**
 * Base of the popup views: a table that builds itself from the popup data it accepts.
 */
public abstract class PopupView extends DataTableView {
}
