/*
 * Builds an Intent from the preference's XML attributes once, at construction, and asks the
 * package manager whether any activity can handle it. If none can, the row shows an error widget
 * and clicks do nothing; otherwise a click starts that activity in a new task. Availability is
 * never checked again, so a target installed later is found only when the preference is inflated
 * anew.
 */
package com.priverio.android.widget.integrationpreference;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.preference.Preference;
import android.util.AttributeSet;

/**
 * Opens the intent its attributes describe; when nothing resolves it, shows an error widget.
 */
public class IntegrationPreference extends Preference {
    private final Intent intent;
    private final boolean available;

    public IntegrationPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IntegrationPreference);
        String data = a.getString(R.styleable.IntegrationPreference_integrationIntentData);
        String mimeType = a.getString(R.styleable.IntegrationPreference_integrationIntentMimeType);
        String targetPackage = a.getString(R.styleable.IntegrationPreference_integrationIntentTargetPackage);
        String targetClass = a.getString(R.styleable.IntegrationPreference_integrationIntentTargetClass);
        intent = new Intent(a.getString(R.styleable.IntegrationPreference_integrationIntentAction));
        // The TypedArray is recycled only after every attribute has been copied into locals, since
        // it must not be read after recycle.
        a.recycle();

        intent.setDataAndType(data == null ? null : Uri.parse(data), mimeType);
        if (targetClass != null) {
            // With a class name the intent names one exact component; without one, setPackage only
            // narrows resolution to that package, and a null package leaves it unrestricted.
            intent.setClassName(targetPackage, targetClass);
        } else {
            intent.setPackage(targetPackage);
        }
        available = !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
        if (!available) {
            setWidgetLayoutResource(R.layout.preference_widget_error);
        }
    }

    @Override
    protected void onClick() {
        if (available) {
            getContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
