/*
 * Logs the app name, local timestamp and message at info level, followed by the MD5 hex digest of
 * that same text.
 */
package uv.edu.customlog;

import android.util.Log;

import java.security.MessageDigest;
import java.util.Calendar;

public class InfoLog {

	private static String md5(String cadena){
		StringBuffer sb = new StringBuffer();
		try{			
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(cadena.getBytes());
			byte b[] = md.digest();
			for (int offset = 0; offset<b.length;offset++){
				// Masking with 0xFF maps each signed byte to 0..255, so %02x gives exactly two hex
				// digits; byte -1 becomes "ff".
				sb.append(String.format("%02x", b[offset]&0xFF));
			}
		}catch(Exception ex){
			// On failure, whatever was appended so far is returned, possibly an empty string.
			Log.e("RecursosDemo",ex.toString());
		}
		return sb.toString();
	}

	private static String formatDate() {
		Calendar fecha = Calendar.getInstance();
		int dia = fecha.get(Calendar.DAY_OF_MONTH);
		// Calendar months start at 0, so January becomes 1.
		int mes = fecha.get(Calendar.MONTH) + 1;
		int anio= fecha.get(Calendar.YEAR);
		int hora= fecha.get(Calendar.HOUR_OF_DAY);
		int minuto = fecha.get(Calendar.MINUTE);
		int segundo = fecha.get(Calendar.SECOND);
		StringBuffer sb = new StringBuffer();
		// Fields are not zero-padded, so a time of 9:03:07 prints as 9:3:7.
		sb.append(dia);
		sb.append('/');
		sb.append(mes);
		sb.append('/');
		sb.append(anio);
		sb.append(' ');
		sb.append(hora);
		sb.append(':');
		sb.append(minuto);
		sb.append(':');
		sb.append(segundo);
		
		return sb.toString();
		
	}

	public static void log(String app, String mensaje) {
		StringBuffer sb = new StringBuffer();
		sb.append(app);
		String sdate = formatDate();
		sb.append(", Date: ");
		sb.append(sdate);
		sb.append(", ");
		sb.append(mensaje);
		String md5=md5(sb.toString());
		// The hash covers only the text between the pipes, not the pipes themselves.
		Log.i(app,"|" + sb.toString() + "|" + md5);
	}
}
