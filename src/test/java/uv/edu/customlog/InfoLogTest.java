/*
 * Checks through Robolectric's captured log that InfoLog.log writes an info entry whose
 * pipe-separated fields hold a tag, date, time and message line, then that line's MD5 hex digest.
 */
package uv.edu.customlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InfoLogTest {

	@Test
	public void logWritesInfoLineWithDateMessageAndMd5() throws Exception {
		Calendar c = Calendar.getInstance();
		InfoLog.log("MiApp", "hola");
		ShadowLog.LogItem item = ShadowLog.getLogsForTag("MiApp").get(0);
		assertEquals(Log.INFO, item.type);
		String[] parts = item.msg.split("\\|");
		// Matches 0 to 99 without a leading zero, e.g. "7" but not "07".
		String n = "(0|[1-9]\\d?)";
		// Calendar.MONTH counts from zero, so March (2) is expected as 3.
		assertTrue(parts[1].matches("MiApp, Date: " + c.get(Calendar.DAY_OF_MONTH) + "/" + (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.YEAR) + " " + n + ":" + n + ":" + n + ", hola"));
		byte[] d = MessageDigest.getInstance("MD5").digest(parts[1].getBytes());
		// Signum 1 keeps the digest positive and %032x restores leading zeros, giving 32 lowercase
		// hex digits.
		assertEquals(String.format("%032x", new BigInteger(1, d)), parts[2]);
	}
}
