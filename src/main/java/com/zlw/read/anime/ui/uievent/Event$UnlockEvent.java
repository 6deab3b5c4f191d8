package com.zlw.read.anime.ui.uievent;

/**
 * Posted by LockDialog after a chapter purchase that returns code 1.
 */
public class Event$UnlockEvent {
    public int chapterId;

    public Event$UnlockEvent(int chapterId) {
        this.chapterId = chapterId;
    }
}
