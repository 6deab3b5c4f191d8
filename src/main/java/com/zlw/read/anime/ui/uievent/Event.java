/*
 * Message types sent over EventBus. Subscribers are picked by event class, so most of these carry
 * no fields, and a post reaches every screen subscribed to that class.
 */
package com.zlw.read.anime.ui.uievent;

public class Event {

    public static class EventAudit {
    }

    public static class EventEditOk {
    }

    public static class EventFav {
    }

    public static class EventLike {
        public int itemId;
        public EventLike(int itemId, boolean isFav) {
            this.itemId = itemId;
        }
    }

    public static class EventLoginOk {
    }

    public static class EventLogout {
    }

    public static class EventRefCheckIns {
    }

    public static class EventRefFeed {
    }

    /**
     * Sent when coins or VIP change. The user page then asks for the profile again to show the new
     * VIP state.
     */
    public static class EventRefGold {
    }

    public static class EventUpdateLastRead {
        public EventUpdateLastRead(int chapterId) {
        }
    }

    /**
     * The reading screen reloads only when chapterId matches the chapter it has open.
     */
    public static class UnlockEvent {
        public int chapterId;

        public UnlockEvent(int chapterId) {
            this.chapterId = chapterId;
        }
    }
}
