package com.zlw.read.anime.ui.uievent;

/**
 * Posted by CheckInDialog after a check-in that returns code 1.
 */
public class Event$EventRefCheckIns {
}
