/*
 * Schedules exact alarms for work spec ids, keeping one integer system id per work spec in the
 * work database and using it as the PendingIntent request code. scheduleAlarm reuses a stored id
 * when there is one, cancelling and re-setting the alarm under it; otherwise it takes the next
 * value of the next_alarm_manager_id counter, records the pair and sets the alarm.
 */
package app.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.systemalarm.a_2;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.PreferenceDao;
import androidx.work.impl.model.PreferenceDao_Impl;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao_Impl;

import androidx.work.Logger;

import app.workutils.AlarmLock;

public final class AlarmScheduler {
    public static final String TAG = Logger.tagWithPrefix("Alarms");

    /**
     * The lookup only matches when the same request code i and an equal intent from a_2.a for str
     * are given; if it yields null, or there is no alarm service, nothing is cancelled.
     */
    public static void cancelExistingAlarm(int i, Context context, String str) {
        AlarmManager systemService = (AlarmManager) context.getSystemService("alarm");
        PendingIntent service = PendingIntent.getService(context, i, a_2.a(context, str), 603979776);
        if (service != null && systemService != null) {
            Logger logHelper = Logger.get();
            String format = String.format("Cancelling existing alarm with (workSpecId, systemId) (%s, %s)", str, Integer.valueOf(i));
            Throwable[] thArr = new Throwable[0];
            logHelper.debug(TAG, format, thArr);
            systemService.cancel(service);
        }
    }

    public static void scheduleAlarm(Context context, WorkManagerImpl workManagerImpl, String str, long j) {
        WorkDatabase workDatabase = workManagerImpl.getWorkDatabase();
        SystemIdInfoDao_Impl systemIdInfoDao = (SystemIdInfoDao_Impl) workDatabase.systemIdInfoDao();
        SystemIdInfo systemIdInfo = systemIdInfoDao.getSystemIdInfo(str);
        if (systemIdInfo != null) {
            cancelExistingAlarm(systemIdInfo.systemId, context, str);
            int i = systemIdInfo.systemId;
            AlarmManager systemService = (AlarmManager) context.getSystemService("alarm");
            PendingIntent service = PendingIntent.getService(context, i, a_2.a(context, str), 201326592);
            if (systemService != null) {
                // j goes to setExact as the trigger time with alarm type 0; with no alarm service
                // the alarm is skipped.
                systemService.setExact(0, j, service);
            }
            return;
        }
        int nextAlarmManagerId;
        // The class lock and the transaction make reading and advancing the counter one step, so
        // two callers in this process cannot take the same id. Example: stored 5 gives this alarm
        // 5 and stores 6; no stored value gives 0 and stores 1.
        synchronized (AlarmLock.class) {
            workDatabase.beginTransaction();
            try {
                Long lastId = ((PreferenceDao_Impl) workDatabase.preferenceDao()).getLongValue("next_alarm_manager_id");
                if (lastId != null) {
                    nextAlarmManagerId = lastId.intValue();
                } else {
                    nextAlarmManagerId = 0;
                }
                // The stored id wraps around to 0 instead of overflowing
                int storedId = nextAlarmManagerId == Integer.MAX_VALUE ? 0 : nextAlarmManagerId + 1;
                PreferenceDao preferenceDao = workDatabase.preferenceDao();
                Preference preference = new Preference("next_alarm_manager_id", storedId);
                ((PreferenceDao_Impl) preferenceDao).insertPreference(preference);
                workDatabase.setTransactionSuccessful();
            } finally {
                workDatabase.endTransaction();
            }
        }
        // Recorded in a transaction of its own after the counter one, so the next call for this
        // work spec takes the reuse branch above.
        SystemIdInfo wrap = new SystemIdInfo(str, nextAlarmManagerId);
        RoomDatabase roomDatabase = workDatabase;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            systemIdInfoDao.insertSystemIdInfo(wrap);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        AlarmManager systemService2 = (AlarmManager) context.getSystemService("alarm");
        PendingIntent service2 = PendingIntent.getService(context, nextAlarmManagerId, a_2.a(context, str), 201326592);
        if (systemService2 != null) {
            systemService2.setExact(0, j, service2);
        }
    }
}
