package notification

import androidx.lifecycle.ViewModel

/**
 * The state holder of [NotificationScreen]. Nothing in the app starts NotificationActivity with
 * data yet, so it holds no state.
 */
class NotificationViewModel : ViewModel()
