/*
 * Wraps one SharedPreferences file for storing simple typed values by key. The first call caches
 * the preferences object in a static field, so every later call uses it whatever Context is
 * passed; each write commits synchronously.
 */
package app.http;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {

	private static final String PREF_NAME = "sp_cache";

	private static SharedPreferences prefs = null;

	private static SharedPreferences getPrefs(Context context)
	{
		if (prefs == null)
		{
			// Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
			prefs = context.getSharedPreferences(PREF_NAME, 0);
		}

		return prefs;
	}

	public static void putString(Context context, String key, String value)
	{
		SharedPreferences.Editor edit = getPrefs(context).edit();
		edit.putString(key, value);
		// commit blocks until written and returns whether it succeeded; that result is dropped
		// here and in the other setters.
		edit.commit();
	}

	public static String getString2(Context context, String key, String defValue)
	{
		SharedPreferences prefs = getPrefs(context);
		return prefs.getString(key, defValue);
	}

	public static void putInt(Context context, String key, int value)
	{
		SharedPreferences.Editor edit = getPrefs(context).edit();
		edit.putInt(key, value);
		edit.commit();
	}

	public static int getInt2(Context context, String key, int defValue)
	{
		SharedPreferences prefs = getPrefs(context);
		return prefs.getInt(key, defValue);
	}

	public static void putLong(Context context, String key, long value)
	{
		SharedPreferences.Editor edit = getPrefs(context).edit();
		edit.putLong(key, value);
		edit.commit();
	}

	public static long getLong2(Context context, String key, long defValue)
	{
		SharedPreferences prefs = getPrefs(context);
		return prefs.getLong(key, defValue);
	}

	public static void putBoolean(Context context, String key, boolean value)
	{
		SharedPreferences.Editor edit = getPrefs(context).edit();
		edit.putBoolean(key, value);
		edit.commit();
	}

	public static boolean getBoolean2(Context context, String key, boolean defValue)
	{
		SharedPreferences prefs = getPrefs(context);
		return prefs.getBoolean(key, defValue);
	}
	/**
	 * Same as getBoolean2 with a default of false.
	 */
	public static boolean getBooleanDefault(Context context, String key)
	{
		SharedPreferences prefs = getPrefs(context);
		return prefs.getBoolean(key, false);
	}

	public static void remove(Context context, String key)
	{
		SharedPreferences.Editor edit = getPrefs(context).edit();
		// remove and clear2 also commit at once, so the change is on disk when they return.
		edit.remove(key).commit();
	}

	public static void clear2(Context context)
	{
		getPrefs(context).edit().clear().commit();
	}
	/**
	 * Writes exactly as putString does.
	 */
	public static void saveString(Context context, String key, String value)
	{
		SharedPreferences.Editor edit = getPrefs(context).edit();
		edit.putString(key, value);
		edit.commit();
	}
}
