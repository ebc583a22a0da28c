package com.quabetra.library;

public final class R {
		
	private R(){
	}
	public static final class drawable {
		private drawable() {
		}

		public static int audio_appointmentreminder_atl_7989 = 0x7f0800fe;
		public static int profileview_group_msc_10911 = 0x7f080347;
	}

	public static final class mipmap {
		private mipmap() {
		}

		public static int airquality_humidity_traceviewer_filter_foh_8006 = 0x7f0f0000;
		public static int orderstatus_fullbackup_banner_calendarview_ahq_7181 = 0x7f0f0003;
		public static int summary_extension_ktm_7282 = 0x7f0f0004;
	}
}
