package data;

/**
 * Base of the data a popup presenter hands to its view; each view's filterData picks the kinds it
 * takes.
 */
public class PopupData {
}
