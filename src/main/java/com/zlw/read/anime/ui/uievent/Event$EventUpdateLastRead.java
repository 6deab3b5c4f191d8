package com.zlw.read.anime.ui.uievent;

/**
 * Carries no fields, so subscribers react to the type alone.
 */
public class Event$EventUpdateLastRead {
    public Event$EventUpdateLastRead(int anInt) {
    }
}
