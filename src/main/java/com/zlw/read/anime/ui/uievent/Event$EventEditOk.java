package com.zlw.read.anime.ui.uievent;

/**
 * Marker event with no fields; the type is the whole message.
 */
public class Event$EventEditOk {
}
