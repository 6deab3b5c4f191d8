package com.zlw.read.anime.ui.uievent;

/**
 * Marker event with no fields; it carries no gold amount itself.
 */
public class Event$EventRefGold {
}
