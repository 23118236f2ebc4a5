/*
 * Holds an Android Intent and a Bundle for a message action, through setters and getters.
 */
package cn.syveza.common.msg;

import android.content.Intent;
import android.os.Bundle;

public interface IMessageAction {
    void setIntent(Intent intent);

    Intent getIntent();

    void setBundle(Bundle bundle);

    Bundle getBundle();
}
