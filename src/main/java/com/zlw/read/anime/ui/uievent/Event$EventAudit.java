package com.zlw.read.anime.ui.uievent;

/**
 * Marker event with no fields; subscribers act on its type.
 */
public class Event$EventAudit {
}
