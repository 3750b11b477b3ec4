/*
 * Holds the game's user-facing Indonesian text as public static strings, grouped into menu, help,
 * category, game, popup, validation, social sharing and web messages. Some strings carry numbered
 * placeholders from %0% to %5%. The insert overloads fill these by literal text replacement, with
 * one overload for each argument count from one to six. Because the fields are not final, any of
 * them can be reassigned at runtime, and later insert calls then use the new text.
 */
package com.mivevio.susunkata;

public class Language{
	
	//<-- menu
	public static String menu_judul = "Susun Kata";
	public static String menu_mulai = "Mulai";
	//--> menu
	
	//<-- help
	public static String help_clear = "Hapus seluruh huruf tebakan pemain";
	public static String help_askfacebook = "Meminta bantuan ke teman facebook";
	public static String help_frame = "Tampilkan gambar, bonus harian";
	public static String help_openpoint = "Membuka 1 huruf, bonus harian";
	public static String help_eraser = "Hapus 1 huruf tebakan pemain";
	public static String help_sound = "On / Off fungsi suara dan musik";
	public static String help_star = "Memberi nilai dan komentar";
	public static String help_credit = "Informasi pengembang game";
	public static String help_help = "Menjelaskan fungsi tombol";
	//--> help
	
	//<-- category
	public static String category_hewandarat = "Hewan Darat";
	public static String category_olahraga = "Olah raga";
	public static String category_alam = "Alam";
	public static String category_teknologi = "Teknologi";
	public static String category_buah = "Buah buahan";
	public static String category_sayur = "Sayur mayur";
	public static String category_perabotan = "Perabotan";
	public static String category_bagiantubuh = "Bagian tubuh";
	public static String category_sekolah = "Sekolah";
	public static String category_tumbuhan = "Tumbuhan";
	public static String category_hewanair = "Hewan Air";
	public static String category_benderanegara = "Bendera negara";
	public static String category_dipakai = "Dipakai";
	public static String category_merkkendaraan= "Merk kendaraan";
	public static String category_rumahsakit= "Rumah sakit";
	public static String category_superhero= "Super hero";
	public static String category_profesi= "Profesi";
	public static String category_tokobangunan= "Toko bangunan";
	public static String category_bumbudapur= "Bumbu dapur";
	public static String category_hewandarat2= "Hewan Darat II";
	public static String category_info = "Nantikan untuk soal-soal selanjutnya";
	//--> category
	
	//<-- game
	public static String game_guess = "Tebak";
	//--> game
	
	//<-- popup
	public static String popup_levelcomplete = "Selamat!! anda telah menyelesaikan katagori %0% <br>Ada dapat tetap bermain, atau pilih katagori lainnya";
	public static String popup_rightanswer = "Jawaban Benar !!";
	public static String popup_wronganswer = "Jawaban Salah !!";
	public static String popup_continue = "Lanjut";
	public static String popup_cancel = "Batal";
	public static String popup_news = "Berita";
	public static String popup_pamer = "Pamer ke FB";
	public static String popup_close = "Tutup";
	public static String popup_exit = "Keluar";
	public static String popup_keepplaying = "Tetap main";
	public static String popup_send = "Kirim";
	public static String popup_confirmation = "Konfirmasi";
	public static String popup_information = "Informasi";
	public static String popup_alattidakdukung = "Mohon Maaf, Perangkat anda tidak mendukung permainan ini";
	public static String popup_nextessay = "Lanjut ke soal selanjutnya ?";
	public static String popup_zeropoint = "Point anda sudah habis. <br>Bantu kami promosikan game ini, sebagai imbalan kami akan berikan 2 point tambahan";
	public static String popup_promote = "Promosikan";
	public static String popup_piczeropoint = "Point buka gambar anda sudah habis";
	public static String popup_exitconfirm = "Anda yakin akan keluar ?";
	public static String popup_askfacebookconfirm = "Anda akan meminta bantuan lewat facebook ?";
	public static String popup_picalreadyopen = "Petunjuk gambar telah terbuka";
	public static String popup_developmentonly = "Development only";
	public static String popup_processloading = "Membuat soal Susun Kata, mohon bersabar ya";
	// --> popup
	
	//<-- validation
	public static String validate_morethen3word = "%0% lebih dari 3 kata ";
	public static String validate_morethen13char = "%0% lebih dari 13 karakter, tolong kurangi atau hapus";
	public static String validate_filenotfound = "File %0% tidak ada, tolong di periksa";
	/**
	 * The 100x80 here is literal text, not a placeholder, since insert only replaces the %n%
	 * markers.
	 */
	public static String validate_invaliddimension = "File %0% ukurannya tidak benar, ubah jadi 100x80";
	//--> validation
	
	//<-- facebook
	public static String facebook_pamer = "Wahooooooo, %0% telah berhasil menyelesaikan katagori %1% dalam permainan Susun Kata";
	public static String facebook_promote = "Halo friend, aku lagi main permainan Susun Kata nih, permainannya ok sangat layak untuk di coba";
	public static String facebook_promotethanks = "Terima kasih telah mempromosikan game Susun Kata";
	public static String facebook_promotethanksopenpoint = "Terima kasih telah mempromosikan game Susun Kata, point anda akan bertambah %0%";
	public static String facebook_failsendstatus = "Gagal mengirim status ke facebook";
	/**
	 * Uses all six placeholders, %0% through %5%, plus real \n line breaks, so only the
	 * six-argument insert fills it completely. A shorter overload leaves the higher markers in the
	 * text unchanged.
	 */
	public static String facebook_askhelp = "%0% membutuhkan bantuan anda dalam permainan Susun Kata.\nKata acak apakah ini ?\n1. Katagori : %1%\n2. Jumlah : %2% kata, %3% huruf\n3. Kata : %4%\nBeri komen untuk membantu %5%";
	public static String facebook_askhelpconfirm = "Permintaan bantuan telah di kirim ke facebook";
	public static String facebook_pamerconfirm = "Status pamer sudah di kiriim";
	public static String facebook_alredyaskhelp = "Permintaan bantuan hanya boleh sekali untuk 1 soal";
	public static String facebook_askhelprecomand = "Klik icon buku untuk meminta bantuan dari facebook";
	public static String facebook_fbconnectrecommand = "Klik untuk membuat koneksi ke facebook";
	public static String facebook_fbnotaskhelp = "Klik icon '?' untuk meminta bantuan ke teman facebook";
	public static String facebook_waitforhelp = "Menunggu jawaban dari teman";
	public static String facebook_lihatsusunkata = "Lihat Susun Kata";
	public static String facebook_susunkata = "Susun Kata";
	//--> facebook
	
	//<-- web
	public static String web_noconnection = "Koneksi ke internet tidak tersedia";
	//--> web
	
	
	//<-- special method
	public static String insert(String realText, String replace){
		// String.replace swaps every literal occurrence, not a regex match, so a repeated %0% is
		// filled each time. Markers absent from the text are ignored, and a null replacement
		// throws NullPointerException.
		return realText.replace("%0%", replace);
	}
	
	/**
	 * Replacements run in order, so if replace1 contains %1%, that text is then replaced by
	 * replace2. For example, insert("%0%-%1%", "%1%", "b") first gives "%1%-%1%" and then "b-b".
	 */
	public static String insert(String realText, String replace1, String replace2){
		return realText.replace("%0%", replace1).replace("%1%", replace2);
	}
	
	public static String insert(String realText, String replace1, String replace2, String replace3){
		return realText.replace("%0%", replace1).replace("%1%", replace2).replace("%2%", replace3);
	}

	
	/**
	 * Fills %0% to %3%; on facebook_askhelp it would leave %4% and %5% in the resulting text.
	 */
	public static String insert(String realText, String replace1, String replace2, String replace3, String replace4){
		return realText.replace("%0%", replace1).replace("%1%", replace2).replace("%2%", replace3).replace("%3%", replace4);
	}
	
	public static String insert(String realText, String replace1, String replace2, String replace3, String replace4, String replace5){
		return realText.replace("%0%", replace1).replace("%1%", replace2).replace("%2%", replace3).replace("%3%", replace4).replace("%4%", replace5);
	}
	
	/**
	 * The only overload that covers %5%, which facebook_askhelp needs. Arguments map in order,
	 * from replace1 to %0% through replace6 to %5%.
	 */
	public static String insert(String realText, String replace1, String replace2, String replace3, String replace4, String replace5, String replace6){
		return realText.replace("%0%", replace1).replace("%1%", replace2).replace("%2%", replace3).replace("%3%", replace4).replace("%4%", replace5).replace("%5%", replace6);
	}
	//--> special method
	
}
