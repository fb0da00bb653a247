/*
 * Debounces clipboard changes: each change cancels the host's pending check and reschedules it 100
 * ms later, so a burst of changes produces one check.
 */
package app.http;

import android.content.ClipboardManager;

class ClipChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {

    final ClipboardUtils host;

    ClipChangeListener(ClipboardUtils clipboardUtils) {
        host = clipboardUtils;
    }

    @Override
    public void onPrimaryClipChanged() {
        host.handler.removeCallbacks(host.checkRunnable);
        host.handler.postDelayed(host.checkRunnable, 100);
    }
}
