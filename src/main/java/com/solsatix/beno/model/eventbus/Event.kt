package com.solsatix.beno.model.eventbus

import android.os.Bundle

/**
 * An app-wide event posted on the EventBus: its type, a message, its arguments and, for
 * ADD_DESTROYABLE_OBJECT, the objects to release on the next list refresh.
 */
class Event @JvmOverloads constructor(
    val eventType: EventType,
    val message: String = "",
    val args: Bundle = Bundle(),
    val objects: Array<ObjectEventBus>? = null
) {
    enum class EventType {
        ADAPTER_ONREFRESH,
        ADD_DESTROYABLE_OBJECT,
        SHOW_UPDATE_NID,
        SHOW_ORGANIZATION_NOTIFICATION,
        SHOW_DEEP_LINK_KNOAD,
        ORGANIZATIONSERVICEHANDLER_REFRESHKNOADSERVICE,
        REFRESH_SCREEN,
        NOTIFICATION_BADGE_COUNT
    }

    val type: EventType get() = eventType

    val data: Bundle get() = args

    val bundle: Bundle get() = args
}
