package com.zlw.read.anime.ui.uievent;

/**
 * Carries the liked item's id to the subscribers of this event.
 */
public class Event$EventLike {
    public int itemId;
    public Event$EventLike(int itemId, boolean isFav) {
        this.itemId = itemId;
    }
}
