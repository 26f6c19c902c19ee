/*
 * Shared constants for the app, with no methods and no behaviour of its own. It holds three kinds
 * of value. The first is tables of on-screen text, each picked by a locale number. The second is
 * integer codes that name messages, dialogs, timers, screens and states. The third is byte offsets
 * and command codes for a framed byte layout. Primitive and String fields set from constant
 * expressions are inlined into the classes that read them, so a changed value reaches a caller
 * only once that caller is recompiled. The arrays and the two Color.rgb values are computed when
 * the interface is first initialized.
 */
package com.lge.media.lgbluetoothremote;

import android.graphics.Color;

/**
 * Every field is implicitly public static final. A class can implement this interface to use the
 * names unqualified, or write Define.NAME instead. Many groups below reuse the same small numbers,
 * so a value means something only together with the group it came from.
 */
public interface Define {
	
	/**
	 * Holds 1, the same value as ENGLISH below. Indexing a text array with it gives the second
	 * entry, for example "Cancel" from DIALOG_BUTTON_CANCEL.
	 */
	public static final int LOCALE_INDEX = 1;
	/**
	 * Locale numbers 0 to 7 are the positions in each localized String array here. Each such array
	 * lists Korean, English, Japanese, Chinese, Spanish, German, Portuguese and French in that
	 * order. An index below 0 or above 7 makes the array access throw
	 * ArrayIndexOutOfBoundsException. Adding a language means a new number here and one more entry
	 * appended to every text array.
	 */
	public static final int KOREAN  = 0;
	public static final int ENGLISH  = 1;
	public static final int JAPANESE  = 2;
	public static final int CHINESE   = 3;
	public static final int SPANISH   = 4;
	public static final int GERMAN   = 5;
	public static final int PORTUGUESE  = 6;
	public static final int FRENCH  = 7;
	
	/**
	 * Two small ids, 0 and 1, kept apart from the DIALOG_ID_ numbering further down, where 1 is a
	 * different dialog.
	 */
	public static final int CONNECT_DIVICE_DIALOG = 0;
	public static final int CONNECT_DIALOG = 1;
	
	
	/**
	 * Text is picked as ARRAY[locale]; for example, DIALOG_TITLE_CONNECT_DEVICE[GERMAN] is index
	 * 5, "Gerät verbinden". Nothing checks which language sits in which slot. An entry written in
	 * the wrong position just shows another language's text.
	 */
	public static final String[] DIALOG_TITLE_CONNECT_DEVICE = {"장치 연결", "Connect device",
		"デバイスに接続",
		"连接设备",
		"Conecte disp.",
		"Gerät verbinden",
		"Ligue dispositivo",
		"Lier un appareil" };
		
	
	public static final String[] DIALOG_TITLE_COPY = {"복사", "Copy","コピー","复制","Copiar","Kopieren","Copiar", "Copier" };
	public static final String[] DIALOG_TITLE_SELECT_FUNCTION = {"기능 선택", "Select function","機能を選択","选择功能","Seleccione la función","Funktion wählen", "Seleccione a função", "Sélect. Fonction"}; 
	public static final String[] DIALOG_TITLE_SELECT_MODE = {"모드 선택", "Select mode","モードを選択","选择模式","Seleccione modo","Modus wählen","Seleccione o modo", "Sélectionner un mode" };
	public static final String[] DIALOG_TITLE_SCAN = {"검색", "Scan","スキャン","扫描","Escanee","Scannen", "Pesquise", "Analyser"};
	public static final String[] DIALOG_TITLE_TIME = {"시간", "Time","時刻 ","时间","Tiempo","Zeit","Tempo", "Heure" };
	public static final String[] DIALOG_TITLE_SOUND = {"소리", "Sound","音声","声音","Sonido","Klang","Som", "Son" };
	public static final String[] DIALOG_TITLE_TIME_SETTING = {"시간 설정", "Time setting","時間設定","时间设定","Configuración de la hora","Uhrzeiteinstellung", "Definições de Tempo", "Réglage de l'heure" };
	public static final String[] DIALOG_TITLE_CONNECT = {"장치 연결", "Connect","接続","连接","Conectar","Verbinden", "Ligar", "Connecter"};
	public static final String[] DIALOG_TITLE_AUTO_RUN = {"연결","Connect","接続する","连接","Conectar","Verbinden", "Ligar", "Connecter"};
	
	public static final String[] DIALOG_TITLE_POWER_OFF = {"전원 끄기","Power Off","電源オフ","关机","Apagado","Ausschalten", "Desligar", "Arrêt" };
	public static final String[] DIALOG_TITLE_EXIT = {"나가기","Exit","終了","退出","Salir","Ausgang", "Sair", "Sortie" };
	
	public static final String[] DIALOG_TITLE_LOCATION = {"위치 선택", "Select location","保存先を選択","选择位置","Seleccione ubicación","Speicherort wählen", "Seleccione Local", "Sélectionner un emplacement"  };
	/**
	 * Every slot holds the same word, "Songs" or "songs", so changing the locale index does not
	 * change this title.
	 */
	public static final String[] DIALOG_TITLE_SONGS = {"Songs", "songs","songs", "songs","songs","songs", "songs", "songs"};
	public static final String[] DIALOG_TITLE_HELP = {"도움말", "help", "ヘルプ","帮助","Ayuda","Hilfe", "Ajuda", "Aide" };
	public static final String[] DIALOG_TITLE_VIBRATION = {"진동 효과","Vibration", "バイブレーション効果","振动","Vibración","Vibration", "Vibração", "Vibreur"};
	public static final String[] DIALOG_TITLE_DISPLAY = {"화면","Display","表示","显示","Pantalla","Anzeige", "Visualizar", "Affichage"};
	/**
	 * This array and the three below it repeat one English word in all eight slots, so these
	 * labels look the same in every locale.
	 */
	public static final String[] DIALOG_TITLE_ARTIST = {"Artist", "Artist","Artist","Artist","Artist","Artist", "Artist", "Artist"};
	public static final String[] DIALOG_TITLE_ALBUMS = {"Albums", "Albums","Albums","Albums","Albums","Albums", "Albums", "Albums"};
	public static final String[] DIALOG_TITLE_PLAY_LISTS = {"Playlists", "Playlists","Playlists","Playlists","Playlists","Playlists", "Playlists", "Playlists"};
	
	public static final String[] DIALOG_TITLE_ADD_TO_PLAYLIST = {"재생 목록에 추가", "Add To Playlist", "プレイリストの追加","添加到播放列表","Añadir a lista","Zur Playliste", "Adicionar à playlist", "Ajouter à la liste" };
	public static final String[] DIALOG_TITLE_DELETE_PLAYLIST = {"Delete Playlist", "Delete Playlist","Delete Playlist","Delete Playlist","Delete Playlist","Delete Playlist", "Delete Playlist", "Delete Playlist" };
	public static final String[] DIALOG_TITLE_MOVE = {"이동", "Move", "移動","移动","Mover","Bew.", "Mover", "Déplacer"};
	public static final String[] DIALOG_TITLE_SELECT_PLAYLIST = {"Select Playlist","Select Playlist","Select Playlist","Select Playlist","Select Playlist","Select Playlist", "Select Playlist", "Select Playlist" };
	public static final String[] DIALOG_TITLE_NEW_PLAYLIST = {"새 재생목록","New Playlist","新しいリスト","新建播放列表","Nueva lista","Neue Playl.", "Nova Lista", "Nouv. Liste" };
	
	
	/**
	 * One notice spread over three arrays, read as three consecutive lines with the same locale
	 * index. The break point differs by language; the Spanish first line ends with "Para", which
	 * continues at the start of the Spanish second line. Editing one line of a language may mean
	 * moving words between the three arrays.
	 */
	public static final String[] DIALOG_TITLE_NOTIFICATION1 = {"오디오 세트의 전원을 Off 하실 수 있습니다.",
		"You can turn off the audio device."
		,"オーディオ機器の電源をオフにできます。",
		"您可以关闭音频设备。",
		"Puede apagar el dispositivo de audio. Para",
		"Das Audiogerät kann ausgeschaltet werden.", "Pode desligar o dispositivo audio.","Vous pouvez éteindre l'appareil audio"};
	public static final String[] DIALOG_TITLE_NOTIFICATION2 = {"다시 On을 하시려면 오디오 세트의",
		"To Turn on the audio device, please press",
		"オーディオ機器の電源をオンにするには、",
		"请按下音频设备上的电源按钮打开音频设备。",
		"encender el dispositivo de audio, por favor, pulse",
		"Um das Audiogerät auszuschalten, drücken ", "Para ligar o dispositivo audio, por favor", "Pour allumer l'appareil audio, appuyez sur" };
	/**
	 * The Chinese slot holds only spaces, because the whole Chinese notice already fits in the
	 * first two arrays.
	 */
	public static final String[] DIALOG_TITLE_NOTIFICATION3 = {"전원 버튼을 직접 누르셔야 합니다.",
		"the power button on the audio device.",
		"オーディオ機器の電源ボタンを押してください。","  ","el botón de encendido en el dispositivo de audio.","Sie den Netzschalter am Audiogerät",
		"ligue o botão ligar no dispositivo audio."," le bouton Marche/arrêt de l'appareil."};
	
	public static final String[] DIALOG_TITLE_CONNECTING = {"연결을 기다리는 중...","Waiting...","お待ちください...","正在等待...","Esperando...","Warten...","A aguardar...","Veuillez patientez..."};
	
	/**
	 * A three-line failure message read with one locale index. The Spanish first line ends with
	 * "Por favor," and carries on in the second array. The third array holds a single space for
	 * every language except Korean and Portuguese, which need a third line.
	 */
	public static final String[] DIALOG_BODY_CONNECT1 = {"연결 실패했습니다.","Connection failed","接続に失敗しました","连接失败","Fallo de conexión - Por favor,","Verbindung fehlgeschlagen", "Ligação falhou", "Échec de la connexion"};
	public static final String[] DIALOG_BODY_CONNECT2 = {"연결하시고자 하는 기기의","Please check your device","デバイスを確認してください","请检查您的设备","compruebe su dispositivo","Bitte Gerät überprüfen", "Por favor verifique o", "Vérifiez votre appareil"};
	public static final String[] DIALOG_BODY_CONNECT3 = {"상태를 확인해주세요"," "," "," "," "," ","seu dispositivo", " "};
	/**
	 * Three labels indexed the same way as the other text tables; each array is one label in eight
	 * languages.
	 */
	public static final String[] DIALOG_BODY_TIME1 = {"자동 켜짐","Auto power on","自動電源オン","自动开机","Encendido automático","Autom. Abschalten ein", "Ligar automático", "Allumage automatique"};
	public static final String[] DIALOG_BODY_TIME2  = {"자동 꺼짐","Auto power off","自動電源オフ","自动关机","Apagado automático","Autom. Abschalten aus", "Desligar Automático", "Extinction automatique"};
	public static final String[] DIALOG_BODY_TIME3  = {"알람 설정","Alarm On","アラームオン","开启闹钟","Alarma encendida","Alarm Ein", "Ligar despertador", "Alarme activée"};
	/**
	 * Setting 1 is the "off" label. Settings 2 to 13 give 10, 20, up to 90 minutes in steps of 10,
	 * then 120, 150 and 180. The minute counts exist only inside the text; nothing in this
	 * interface maps a setting number to a count of minutes.
	 */
	public static final String[] DIALOG_BODY_TIME_SETTING1 = {"끄기","Off","オフ","关闭","Apagado","Aus", "Desligar", "arrêt"};
	public static final String[] DIALOG_BODY_TIME_SETTING2 = {"10 분","10 minutes","10 分","10 分钟","10 Minutos","10 Minuten", "10 minutos", "10 minutes"};
	public static final String[] DIALOG_BODY_TIME_SETTING3 = {"20 분","20 minutes","20 分","20 分钟","20 Minutos","20 Minuten", "20 minutos", "20 minutes"};
	public static final String[] DIALOG_BODY_TIME_SETTING4 = {"30 분","30 minutes","30 分","30 分钟","30 Minutos","30 Minuten", "30 minutos", "30 minutes"};
	public static final String[] DIALOG_BODY_TIME_SETTING5 = {"40 분","40 minutes","40 分","40 分钟","40 Minutos","40 Minuten", "40 minutos", "40 minutes"};
	public static final String[] DIALOG_BODY_TIME_SETTING6 = {"50 분","50 minutes","50 分","50 分钟","50 Minutos","50 Minuten", "50 minutos", "50 minutes"};
	public static final String[] DIALOG_BODY_TIME_SETTING7 = {"60 분","60 minutes","60 分","60 分钟","60 Minutos","60 Minuten", "60 minutos", "60 minutes"};
	public static final String[] DIALOG_BODY_TIME_SETTING8 = {"70 분","70 minutes","70 分","70 分钟","70 Minutos","70 Minuten", "70 minutos", "70 minutes"};
	public static final String[] DIALOG_BODY_TIME_SETTING9 = {"80 분","80 minutes","80 分","80 分钟","80 Minutos","80 Minuten", "80 minutos", "80 minutes"};
	public static final String[] DIALOG_BODY_TIME_SETTING10  = {"90 분","90 minutes","90 分","90 分钟","90 Minutos","90 Minuten", "90 minutos", "90 minutes"};
	public static final String[] DIALOG_BODY_TIME_SETTING11  = {"120 분","120 minutes","120 分","120 分钟","120 Minutos","120 Minuten", "120 minutos", "120 minutes"};
	public static final String[] DIALOG_BODY_TIME_SETTING12  = {"150 분","150 minutes","150 分","150 分钟","150 Minutos","150 Minuten", "150 minutos", "150 minutes"};
	public static final String[] DIALOG_BODY_TIME_SETTING13  = {"180 분","180 minutes","180 分","180 分钟","180 Minutos","180 Minuten", "180 minutos", "180 minutes"};

	public static final String[] DIALOG_BODY_POWER_OFF1 = {"오디오 세트의 전원을","Do you want to turn off","オーディオ機器の電源をオフにしますか? ","您想关闭音频设备吗？","¿Desea apagar su dispositivo de audio?","Wollen Sie das", "Quer desligar o seu dispositivo audio?", "Voulez-vous éteindre"};
	public static final String[] DIALOG_BODY_POWER_OFF2 = {"끄시겠습니까?","your audio device?"," "," "," ","Audiogerät ausschalten?", " ", "votre appareil audio\u00a0? "};
	/**
	 * Three lines read in order with one locale index. The Spanish first entry runs on into the
	 * second and third, so the three must be edited together.
	 */
	public static final String[] DIALOG_BODY_EXIT1 = {"App을 종료하시겠습니까?","Do you want to exit the app?","アプリケーションを終了しますか?","要退出应用软件吗？","¿Desea salir de la aplicación? - Si sale de la","Wollen Sie die App beenden?", "Quer sair da aplicação?","Voulez-vous quitter l'application\u00a0?"};
	public static final String[] DIALOG_BODY_EXIT2 = {"종료 시 Audio Set과의","When you exit the app, connection","アプリケーションを終了すると、オーディオ機器","退出应用软件时，","aplicación, se perderá la conexión a su", "Beim Beenden der App werden alle", "Quando sair da aplicação, a ligação com o", "Si vous quittez l'application, la connexion"};
	public static final String[] DIALOG_BODY_EXIT3 = {"연결이 끊어집니다.","to your audio device will be lost","への接続が切断されます。","音频设备连接将消失。","dispositivo de audio", "Verbindungen zum Audiogerät getrennt", "seu dispositivo audio vai ser perdida.", "avec votre appareil audio sera perdue."};
	
	/**
	 * COPY1 to COPY3 are three choices, current song, folder and all. COPY4 is the in-progress
	 * text, COPY5 a unit word for songs, and COPY6 and COPY7 the completed and cancelled messages.
	 */
	public static final String[] DIALOG_BODY_COPY1 = {"현재 재생 곡 복사","Copy current song","この曲をコピー","复制当前音乐","Copiar canción actual","Aktuellen Titel kopieren", "Copiar a música actual", "Copier la chanson en cours"};
	public static final String[] DIALOG_BODY_COPY2 = {"폴더 복사","Copy Folder","フォルダーをコピー","复制文件夹","Copiar carpeta","Ordner kopieren", "Copiar pasta", "Copier le dossier"};
	public static final String[] DIALOG_BODY_COPY3 = {"전체 복사","Copy All","すべてをコピー","全部复制","Copiar todo","Alle kopieren", "Copiar Todos", "Tout copier"};
	public static final String[] DIALOG_BODY_COPY4 = {"복사중...","Copying...","コピー中...","正在复制...","Copiando...","Kopieren...", "A Copiar...", "Copie en cours..."};
	public static final String[] DIALOG_BODY_COPY5 = {"곡", "Songs","曲","多个音乐","Canciones","Titel", "Músicas", "Chansons"};
	public static final String[] DIALOG_BODY_COPY6 = {"선택한 아이템이 복사되었습니다","The selected items are copied", "選択されたアイテムがコピーされました。","复制选定项目","Los elementos seleccionados se han copiado", "Die gewählten Einträge werden kopiert", "Os itens seleccionados foram copiados", "Les éléments sélectionnés sont copiés."};
	public static final String[] DIALOG_BODY_COPY7 = {"복사가 취소 되었습니다.","The copy has been canceled","コピーがキャンセルされました。"
		,"复制已取消","La copia ha sido cancelada","Kopieren wurde abgebrochen","A cópia foi cancelada","La copie a été annulée."};
 
	/**
	 * The first entry of each locale here matches the matching DIALOG_BUTTON_SCAN entry, so the
	 * scan title, body and button read the same.
	 */
	public static final String[] DIALOG_BODY_SCAN1 = {"검색","Scan","スキャン","扫描","Escanee","Scannen", "Pesquise", "Analyser"};
	public static final String[] DIALOG_BODY_SCAN2 = {"초기 검색","Initial scan","初期スキャン","初始化扫描","Escáneo inicial","Erster Scan", "Pesquisa inicial", "Analyse initiale"};
	/**
	 * The vibration and auto-run on/off pairs hold identical text, as does
	 * DIALOG_BODY_TIME_SETTING1, so a change to one wording leaves the others as they were.
	 */
	public static final String[] DIALOG_BODY_VIBRATION_ON = {"켜기","On","オン","打开","Encendido","Ein", "Ligar", "Marche"};
	public static final String[] DIALOG_BODY_VIBRATION_OFF = {"끄기","Off","オフ","关闭","Apagado","Aus", "Desligar", "arrêt"};
	public static final String[] DIALOG_BODY_AUTO_RUN_ON = {"켜기","On","オン","打开","Encendido","Ein", "Ligar", "Marche"};
	public static final String[] DIALOG_BODY_AUTO_RUN_OFF = {"끄기","Off","オフ","关闭","Apagado","Aus", "Desligar", "arrêt"};
	public static final String[] DIALOG_BODY_DISPLAY_DEFAULT = {"기본 해상도로 보기","Original screen","元の画面","原始屏幕","Pantalla original","Original-Bildschirm", "Ecrã original", "Écran d'origine"};
	public static final String[] DIALOG_BODY_DISPLAY_EXPAND = {"내 기기 해상도로 확대","Full screen","フルスクリーン","全屏","Pantalla completa","Vollbild", "Ecrã completo", "Plein écran"};
	
	/**
	 * Three lines shown in order when a list is empty. The Spanish third entry carries "\n\n"
	 * inside it, so that language renders more lines than the array count suggests. The English
	 * and Chinese third entries hold only a space.
	 */
	public static final String[] DIALOG_BODY_PLAYLIST_EMPTY_TEXT1 = {"플레이 리스트가 없습니다.","There is no playlist","再生リストがありません。","无播放列表","No hay ninguna lista de reproducción","Keine Playliste vorhanden", "Não há lista de reprodução", "Aucune liste d'écoute"};
	public static final String[] DIALOG_BODY_PLAYLIST_EMPTY_TEXT2 = {"옵션키를 누르고 플레이리스트를","Please add playlist by pressing \"Option\" key", "「オプション」ボタンを選択して。","请按“选项”键添加播放列表","- Por favor, añada una lista de","Bitte zum Hinzufügen einer Playliste", "Por favor adicione lista de reprodução", "Ajoutez une liste d'écoute en"};
	public static final String[] DIALOG_BODY_PLAYLIST_EMPTY_TEXT3 = {"추가해주세요."," ","再生リストを追 加してください。"," ","reproducción pulsando \n\nla tecla \"Opción\"","auf \"Optionen\" drücken", "ao pressionar a tecla \"Opção\"", "appuyant sur la touche \"Option\"."};
	/**
	 * A single string per language that carries its own "\n" line breaks instead of being split
	 * across arrays. The number of rendered lines therefore differs between languages, from five
	 * to nine.
	 */
	public static final String[] DIALOG_BODY_PLAYSONG_EMPTY_TEXT = {"등록된 곡이 없습니다.\n\n\n곡 리스트에서 옵션키를 누르고\n\n플레이 리스트에 추가해 주세요."
	, "No Songs in currently playlist \n\nPlease go to Song list, press \"Option\"\n\n key to add songs to your playlist"
	, "再生リストに曲がありません。\n\n\n曲リストから「オプション」\n\nボタンを選択して、再 \n\n生リストに曲を追加してください。"
	, "当前播放列表中无音乐\n\n\n请进入歌曲列表，\n\n按“选项”键添加歌曲至播 放列表"
	, "No existe canción alguna en la lista de\n\nreproducción actual - Por favor,\n\nentre en Lista de canciones y pulse\n\n la tecla \"Opción\" para añadir \n\ncanciones a su lista de reproducción"
	, "Keine Titel in aktueller Playliste \n\n\nZum Eintragen von Titeln in die\n\nPlayliste zur Titelliste wechseln und\n\n auf \"Optionen\" drücken"
	, "Não existem músicas na lista de\n\nreprodução actual Por favor vá até\n\nlista de Músicas, seleccione a tecla\n\n \"Opção\" para adicionar músicas\n\nà sua lista de reprodução"
	, "La liste d'écoute est actuellement vide.\n\nAllez dans la liste des chansons et \n\nappuyez sur la touche \"Option\" pour \n\najouter des chansons \n\nà votre liste d'écoute."};
	public static final String[] DIALOG_BODY_CONNECTING = {"연결중...","Connecting...","接続中...","正在连接...","Conexión...","Verbinden...", "A ligar...", "Connexion..."};

	/**
	 * The short form differs from DIALOG_BODY_AUTO_RUN only for German, Portuguese and French,
	 * which use shorter wording. The other five entries are identical.
	 */
	public static final String[] DIALOG_BODY_AUTO_RUN  = {"항상 확인","Always Confirm","常に確認","总是确认","Confirmar Siempre","Immer bestätigen", "Perguntar Sempre", "Toujours confirmer"};
	public static final String[] DIALOG_BODY_AUTO_RUN_SHORT  = {"항상 확인","Always Confirm","常に確認","总是确认","Confirmar Siempre","Bestätigen", "Perguntar", "Tjrs confirmer"};
	/**
	 * The embedded "\n" splits the question over two lines in Korean, English and the European
	 * languages. The Japanese and Chinese entries have no break.
	 */
	public static final String[] DIALOG_BODY_AUTO_RUN_START = {"LG 오디오 기기와\n연결하시겠습니까?","Do you want to \nconnect to LG audio device?", "LGオーディオ製品に接続しますか？","是否连接到LG音频设备?","¿Desea conectarse al \ndispositivo de audio LG?","Möchten Sie sich mit dem \nLG-Audiogerät verbinden?", "Deseja ligar ao \ndispositivo de som LG?", "Voulez-vous vous connecter \nà l'appareil audio LG?"};
	
	/**
	 * Button captions indexed by the same locale numbers as the titles. The Songs, Artist, Albums
	 * and Playlists captions below repeat the English word in all eight slots.
	 */
	public static final String[] DIALOG_BUTTON_OK  = {"확인","OK","OK","确定","OK","OK", "OK", "OK" };
	public static final String[] DIALOG_BUTTON_CANCEL = {"취소","Cancel","取り消し","取消","Cancelar","Abbrechen", "Cancelar", "Annuler" };
	public static final String[] DIALOG_BUTTON_RESCAN = {"재검색","Rescan","再スキャン","重新扫描","Rescanee","Rescan", "Pesquise", "Cherche" };
	public static final String[] DIALOG_BUTTON_RETRY = {"재시도","Retry","再試行する","重试","Reintentar","Nochmals", "Tente de novo", "Réessayer" };
	public static final String[] DIALOG_BUTTON_CLOSE = {"닫기","Close","戻る","关闭","Cerrar","Schl.", "Fech", "Fermer"};
	public static final String[] DIALOG_BUTTON_SCAN = {"검색","Scan" ,"スキャン","扫描","Escanee","Scannen", "Pesquise", "Analyser"};
	public static final String[] DIALOG_BUTTON_SONGS = {"Songs","Songs","Songs","Songs","Songs","Songs", "Songs", "Songs"};
	public static final String[] DIALOG_BUTTON_ARTIST = {"Artist","Artist","Artist","Artist","Artist","Artist", "Artist", "Artist" };
	public static final String[] DIALOG_BUTTON_ALBUMS = {"Albums","Albums","Albums","Albums","Albums","Albums", "Albums", "Albums" };
	public static final String[] DIALOG_BUTTON_PLAYLISTS = {"Playlists","Playlists","Playlists","Playlists","Playlists","Playlists", "Playlists", "Playlists" };
	
	/**
	 * The Move option reuses exactly the same eight words as DIALOG_TITLE_MOVE.
	 */
	public static final String[] PLAY_LIST_OPTION_DELETE = {"삭제","Delete","削除","删除","Eliminar","Löschen", "Apagar", "Supprimer"};
	public static final String[] PLAY_LIST_OPTION_MOVE = {"이동","Move","移動","移动","Mover","Bew.", "Mover", "Déplacer" };
	
	/**
	 * The SLEEP_TIME entries match DIALOG_TITLE_TIME_SETTING word for word, and ALARM_SOUND
	 * matches DIALOG_TITLE_SOUND.
	 */
	public static final String[] ALARM_CLOCK = {"알람","Alarm clock","アラーム","闹钟","Reloj despertador","Wecker", "Despertador", "Réveil"};
	public static final String[] ALARM_ONOFF = {"켜기/끄기","On/Off","オン/オフ","打开/关闭","Encendido/Apagado","Ein/Aus", "Ligar/Desligar", "Marche/arrêt"};
	public static final String[] ALARM_SOUND = {"소리","Sound","音声","声音","Sonido","Klang", "Som", "Son"};
	public static final String[] ALARM_VOLUME = {"볼륨","VOLUME","ボリュ-ム","\u97f3\uf97e","Volumen","Lautstärke", "Volume", "Volume" };
	public static final String[] SLEEP_MODE = {"취침 모드","Sleep mode","スリープモード","睡眠模式","Modo suspensión","Ruhemodus", "Modo de Suspensão", "Mode veille"};
	public static final String[] SLEEP_TIME = {"시간 설정","Time setting","時間設定","时间设定","Configuración de la hora","Uhrzeiteinstellung", "Definições de Tempo", "Réglage de l'heure"};
	
	/**
	 * A unit word only; any number it follows has to be formatted separately.
	 */
	public static final String[] SLEEP_MINUTES = {"분","minutes","分","分钟","Minutos","Minuten", "minutos", "minutes"};
	
	/**
	 * Each entry carries its own "\n" breaks, and the French one has two of them. The Japanese and
	 * Chinese entries have none.
	 */
	public static final String[] TOAST_NO_USB = {"녹음파일 저장을 위한\nUSB를 연결해주세요"
	,"Please connect a USB storage device to\nstore recorded files"
	,"録画したファイルを保存するUSB機器を接続してください。"
	,"请连接USB存储设备去存储录音文件"
	,"Por favor, conecte un dispositivo de\nalmacenamiento USB para almacenar los\narchivos grabados"
	,"Bitte Speichern von Aufnahmedateien\nein USB-Speichergerät anschließen"
	,"Por favor ligue um dispositivo de armazenamento\nUSB para armazenar ficheiros gravados"
	,"Raccorder un périphérique de stockage USB\npour\nstocker les fichiers enregistrés."} ;
	
	/**
	 * Status labels for the connection state, one per locale number like the dialog tables.
	 */
	public static final String[] STRING_NOT_CONNECTED = {"연결 장치 없음","No Device Connected","接続機器なし","无设备连接","Disp. no conectado","Kein Gerät verbunden", "S/ disp. Ligado", "Pas d'appareil lié"};
	public static final String[] STRING_DISCONNECT = {"연결 끊기","Disconnect" ,"接続を終了","断开","Desconecte","Trennen", "Desligar", "Déconnecter"};
	
	/**
	 * Singular and plural unit words. The Korean, Japanese and German entries are the same in both
	 * arrays.
	 */
	public static final String[] STRING_COPYING_SONG = {"곡","Song","曲","音乐","Canción","Titel", "Música", "Chanson"};
	public static final String[] STRING_COPYING_SONGS = {"곡","Songs","曲","多个音乐","Canciones","Titel", "Músicas", "Chansons"};
	
	
	/**
	 * The short form differs from STRING_AUTO_RUN only for Spanish, German, Portuguese and French.
	 * The first four entries are identical.
	 */
	public static final String[] STRING_AUTO_RUN = {"자동 실행", "Auto Run", "自動実行","自动运行","Ejecución Automática","Automatischer Betrieb", "Instalação Automática", "Exécution automatique"};
	public static final String[] STRING_AUTO_RUN_SHORT = {"자동 실행", "Auto Run", "自動実行","自动运行","Auto-Ejecutar","Autostart", "Início Auto", "Exécution auto."};
	public static final String[] STRING_SAME_TIME = {"설정시간이 동일 합니다", "Set time is same","設定時刻が同じです。","设置时间相同","El tiempo de configuarción es el mismo.","Eingestellte Uhrzeit ist gleich", "Definir o tempo é igual", "Les heures choisies sont identiques"};
	public static final String[] STRING_PLAYING_SONGS = {"현재 재생중인 곡입니다.","Currently playing song","再生中の曲","当前播放歌曲","Canción actualmente reproduciéndose","Aktueller Wiedergabetitel", "A reproduzir canção", "Chanson en cours de lecture"};
	public static final String[] STRING_START_APP = {"App이 실행되었습니다", "App is running now", "アプリの実行中です。","应用正在运行","La aplicación se está ejecutando","App wird ausgeführt", "Aplicação a ser executado ", "Application en cours d'exécution"};
	
	/**
	 * Color.rgb packs the channels into an ARGB int with alpha set to 0xFF, so 255, 255, 255 gives
	 * 0xFFFFFFFF, which as a Java int is -1. Because it is a method call, this is not a
	 * compile-time constant; it is computed when the interface is initialized, not inlined into
	 * callers.
	 */
	public static final int PRESS_COLOR = Color.rgb(255, 255, 255); 
	/**
	 * Each channel is 58, or 0x3A, so the packed value is 0xFF3A3A3A, an opaque dark grey.
	 */
	public static final int RELEASE_COLOR = Color.rgb(58, 58, 58);
	
	/**
	 * Two distinct string keys, "0" and "1". Code that stores a value under one of them and code
	 * that reads it back must both use the same constant, or the lookup finds nothing.
	 */
	public static final String DEVICE_NAME_KEY = "0";
	public static final String DEVICE_ADDRESS_KEY = "1";
	
	/**
	 * Message codes are listed out of numeric order; MESSAGE_CONNECT = 2 appears after 5. Between
	 * 0 and 38 the values 10, 11, 18 and 19 are unused. Check the whole block, including
	 * MESSAGE_DAB_TIMER near the end, before picking a value for a new code.
	 */
	public static final int MESSAGE_DEVICE_NAME = 0;
	public static final int MESSAGE_TOAST = 1;
	public static final int MESSAGE_BT_DISABLE = 3;
	public static final int MESSAGE_OPENLIST = 4;
	public static final int MESSAGE_SEARCH_DIALOG = 5;
	public static final int MESSAGE_CONNECT = 2;
	public static final int MESSAGE_CONNECT_FAIL = 6;
	public static final int MESSAGE_SLEEP_LIST = 7;
	public static final int MESSAGE_REC = 8;
	public static final int MESSAGE_ALARM = 9;
	public static final int MESSAGE_FILE_LIST = 12;
	public static final int MESSAGE_RENEW = 13;
	public static final int MESSAGE_COPYING_SETTING = 14;
	public static final int MESSAGE_MEDIA_MODE = 15;
	public static final int MESSAGE_RADIO_MODE = 16;
	public static final int MESSAGE_POWER_OFF = 17;
	/**
	 * 23 is listed here, ahead of 20, 22, 27, 25, 26, 21 and 28, so scanning the lines in order
	 * does not show the next free number.
	 */
	public static final int MESSAGE_DAB_SCAN_DIALOG = 23;
	public static final int MESSAGE_CONNECT_DIALOG = 20;
	public static final int MESSAGE_ALARM_SOUND = 22;
	public static final int MESSAGE_DISPLAY = 27;
	public static final int MESSAGE_HELP = 25;
	public static final int MESSAGE_VIBRATION = 26;
	public static final int MESSAGE_FILE_COPY = 21;
	public static final int MESSAGE_FILE_ADD = 28;
	public static final int MESSAGE_AUTO_CONNECT_DIALOG = 37;
	
	/**
	 * Its value 0 equals MESSAGE_DEVICE_NAME, so only the place where it is used tells the two
	 * apart.
	 */
	public static final int MESSAGE_NOTIFICATION_ID = 0;
	
	/**
	 * These continue the message numbering from 29 to 38, with 37 taken by
	 * MESSAGE_AUTO_CONNECT_DIALOG above. MESSAGE_DAB_TIMER at the end of this group fills 24.
	 */
	public static final int MESSAGE_SET_MODE_REQ = 29;
	public static final int MESSAGE_SEND_DATA_REQ = 30;
	public static final int MESSAGE_PAUSE_TIMER_ON = 31;
	public static final int MESSAGE_PAUSE_TIMER_OFF = 32;
	public static final int MESSAGE_RECORDING_TIMER_ON = 33;
	public static final int MESSAGE_RECORDING_TIMER_OFF = 34;
	public static final int MESSAGE_DISMISS_MODE_DIALOG = 35;
	public static final int MESSAGE_DISMISS_FILE_LIST_DIALOG = 36;
	public static final int MESSAGE_DISMISS_FILE_COPYING_DIALOG = 38;
	public static final int MESSAGE_DAB_TIMER = 24;
	
	
	/**
	 * Key codes 0 to 5, with 0 meaning no key.
	 */
	public static final int CONTROL_KEY_NONE = 0;
	public static final int CONTROL_KEY_PLAY = 1;
	public static final int CONTROL_KEY_PAUSE = 2;
	public static final int CONTROL_KEY_STOP = 3;
	public static final int CONTROL_KEY_NEXT = 4;
	public static final int CONTROL_KEY_PREV = 5;
	
	/**
	 * A separate numbering from 3 to 8 that overlaps the key codes above. MUSIC_DEFAULT and
	 * CONTROL_KEY_STOP are both 3, so the two sets cannot be mixed in one comparison.
	 */
	public static final int MUSIC_DEFAULT = 3;
	public static final int MUSIC_PLAY = 4;
	public static final int MUSIC_PAUSE = 5;
	public static final int MUSIC_NEXT = 6;
	public static final int MUSIC_PREV = 7;
	public static final int MUSIC_STOP = 8;
	
	/**
	 * Index values for the A2DP and SPP Bluetooth profiles, 0 and 1.
	 */
	public static final int BT_PROFILE_A2DP = 0x00;
	public static final int BT_PROFILE_SPP = 0x01;
	
	/**
	 * The only negative value in this area, so it cannot collide with the zero-based codes around
	 * it.
	 */
	public static final int BT_START = -1;
	
	/**
	 * 1 for connect and 0 for disconnect, the same pattern as ON and OFF below.
	 */
	public static final int CONNECT_BT_PROFILE = 1;
	public static final int DISCONNECT_BT_PROFILE = 0;
	
	/**
	 * SCAN and SCAN_TYPE_SCAN are both 0, and SCAN_TYPE_INITIAL_SCAN equals INITIAL_SCAN further
	 * down at 1.
	 */
	public static final int SCAN = 0;
	public static final int SCAN_TYPE_SCAN = 0;
	public static final int SCAN_TYPE_INITIAL_SCAN = 1;
	
	public static final int ON = 1;
	public static final int OFF = 0;
	
	/**
	 * Mode numbers start at 1; 0 is not a mode in this pair.
	 */
	public static final int SELECT_MODE_MEDIA = 1;
	public static final int SELECT_MODE_RADIO = 2;
	
	/**
	 * Screen numbers sit in the 95 to 99 range and are listed out of order: 97, 98, 96, 95, then
	 * 99. SETTING_MAIN and SETTING_PLAYLIST are a separate 1 and 2 and are not part of that range.
	 */
	public static final int MEDIA = 97;
	public static final int PLAYER = 98;
	public static final int RADIO = 96;
	public static final int SETTING = 95;
	public static final int SETTING_MAIN = 1;
	public static final int SETTING_PLAYLIST = 2;
	public static final int ALARM = 99;
	
	/**
	 * INITIAL_SCAN shares the value 1 with SCAN_TYPE_INITIAL_SCAN; VIBRATION is 2.
	 */
	public static final int INITIAL_SCAN = 1;
	public static final int VIBRATION = 2;
	
	/**
	 * Five menu positions numbered from 1, not 0.
	 */
	public static final int MENU_ITEM_1 = 1;
	public static final int MENU_ITEM_2 = 2;
	public static final int MENU_ITEM_3 = 3;
	public static final int MENU_ITEM_4 = 4;
	public static final int MENU_ITEM_5 = 5;
	
	/**
	 * 64 * 1024 = 65,536.
	 */
	public static final int MAIN_BUFFER_SIZE = 64*1024;
	
	/**
	 * 1000 and 150 are the two base intervals. The values further down that are built from
	 * LONGTIME_MILLISECOND_VALUE change with it.
	 */
	public static final int LONGTIME_MILLISECOND_VALUE = 1000; 
	public static final int LONGTIME_MILLISECOND_VOLUME_VALUE = 150; 
	/**
	 * Timer kinds 0 to 10. TIMER_PRESET_CHANNLE_DOWN (6) is declared before
	 * TIMER_PRESET_CHANNLE_UP (5), so the order of the lines does not follow the values.
	 */
	public static final int TIMER_LONG_TOUCH = 0;
	public static final int TIMER_TYPE_REW = 1;
	public static final int TIMER_TYPE_FF = 2;
	public static final int TIMER_VOLUME_UP = 3;
	public static final int TIMER_VOLUME_DOWN = 4;
	public static final int TIMER_PRESET_CHANNLE_DOWN = 6;
	public static final int TIMER_PRESET_CHANNLE_UP = 5;
	public static final int TIMER_LIST_RENEW = 7;
	public static final int TIMER_SCROLL_INCREASE = 8;
	public static final int TIMER_SCROLL_SLEEP = 9;
	public static final int TIMER_ELAPSED_TIME = 10;
	
	/**
	 * ID3_TAG_SLEEP_VALUE works out to 1000 + 300 + 200 = 1500. It is recalculated from the two
	 * constants whenever this interface is compiled.
	 */
	public static final int ID3_TAG_INDEX_INCREASE_VALUE = 300;
	public static final int ID3_TAG_SLEEP_VALUE = LONGTIME_MILLISECOND_VALUE + ID3_TAG_INDEX_INCREASE_VALUE + 200;
	/**
	 * Equal to LONGTIME_MILLISECOND_VALUE, so 1000 with the current values.
	 */
	public static final int ELAPSED_TIME_VALUE = LONGTIME_MILLISECOND_VALUE;
	public static final int VIBRATION_TIME = 50;
	
	
	
	/**
	 * Indices into the two-slot PLAYING_SONG_INFO array: 0 for the name and 1 for the path.
	 */
	public static final int SONG_NAME = 0;
	public static final int SONG_PATH = 1;
	/**
	 * final fixes only the array reference. Its two elements can be overwritten by any class, and
	 * every reader sees the change because there is one shared array. Both slots start as empty
	 * strings.
	 */
	public static final String[] PLAYING_SONG_INFO = { "", ""}; // name, path
	
	/**
	 * 500 sits between the 150 and 1000 base values above. SEEK_INCREASE_VALUE repeats 1000.
	 */
	public static final int LONGTIME_MILLISECOND_PRESET_CHANNEL_VALUE = 500; 
	public static final int SEEK_INCREASE_VALUE = 1000;
	
	/**
	 * List-state codes that reuse small numbers. ARTIST_LIST and SEE_ARTIST are both 1, and
	 * ARTIST_SONGS and SET_ALBUMS are both 2.
	 */
	public static final int ARTIST_LIST = 1;
	public static final int ARTIST_SONGS = 2;
	public static final int SEE_ARTIST = 1;
	public static final int SET_SONGS = 0;
	public static final int SET_ALBUMS = 2;
	public static final int SET_PLAYLISTS = 3;
	public static final int PLAY_SONG = 5;
	public static final int PLAY_LIST = 4;
	public static final int ALBUM_LIST = 6;
	public static final int ALBUM_SONGS = 7;
	/**
	 * PLAY_TRUE is 1 and PLAY_FALSE is 2, with no 0 between them. PLAY_STOP is 9.
	 */
	public static final int PLAY_TRUE = 1;
	public static final int PLAY_FALSE = 2;
	public static final int PLAY_STOP = 9;
	/**
	 * Deletion targets 0 and 1. PLAY_FIRST also holds 0 and means something else.
	 */
	public static final int PLAY_LIST_DELETE = 0;
	public static final int PLAY_SONG_DELETE = 1;
	public static final int PLAY_FIRST = 0;
	/**
	 * Holds 8, next to the 4 to 7 codes above.
	 */
	public static final int CURRENT_PLAYING_FILE_INDEX = 8;
	/**
	 * App-side shuffle values 0 to 3. The RES_SHUFFLE_ values further down agree for off, all and
	 * folder (0, 1, 2) but use 4 for program where this set uses 3. Converting between the two
	 * needs an explicit mapping rather than passing the number through.
	 */
	public static final int SHUFFLE_OFF = 0;
	public static final int SHUFFLE_ALL = 1;
	public static final int SHUFFLE_FOLDER = 2;
	public static final int SHUFFLE_PROGRAM = 3;

	/**
	 * A compile-time boolean constant, so a branch tested on it is settled when the code is
	 * compiled.
	 */
	public static final boolean SPECIFIC_RESIZING = false;
	
	
	public static final int DISK_AUDIO_TYPE = 0;
	public static final int DISK_DATA_TYPE = 1;
	
	/**
	 * Holds 15; it is a single value, not part of a sequence.
	 */
	public static final int CANCEL_FOLDER_AND_FILE_INFO = 15;
	
	/**
	 * Dialog ids run without gaps from 0, meaning no dialog, to 28, each used once. The next free
	 * id is 29.
	 */
	public static final int DIALOG_ID_NONE = 0;
	public static final int DIALOG_ID_CONNECT_DIALOG = 1;
	public static final int DIALOG_ID_CONNECTING_DIALOG = 2;
	public static final int DIALOG_ID_CONNECT_FAIL_DIALOG = 3;
	public static final int DIALOG_ID_SEARCH_DIALOG = 4;
	public static final int DIALOG_ID_MEDIA_MODE_DIALOG = 5;
	public static final int DIALOG_ID_RADIO_MODE_DIALOG = 6;
	public static final int DIALOG_ID_FILE_LIST_DIALOG = 7;
	public static final int DIALOG_ID_SLEEP_DIALOG = 8;
	public static final int DIALOG_ID_REC_DIALOG = 9;
	public static final int DIALOG_ID_DAB_SCAN_DIALOG = 10;
	public static final int DIALOG_ID_COPY_SELECT_DIALOG = 11;
	public static final int DIALOG_ID_COPYING_DIALOG = 12;
	public static final int DIALOG_ID_COPY_COMPLETE_DIALOG = 13;
	public static final int DIALOG_ID_ALARM_SOUND_DIALOG = 14;
	public static final int DIALOG_ID_POWER_DIALOG = 15;
	public static final int DIALOG_ID_VIBRATION_DIALOG = 16;
	public static final int DIALOG_ID_DISPLAY_DIALOG = 17;
	public static final int DIALOG_ID_HELP_DIALOG = 18;
	public static final int DIALOG_ID_EXIT_DIALOG = 19;
	public static final int DIALOG_ID_NEW_PLAYLIST_DIALOG = 20;
	public static final int DIALOG_ID_DELETE_DIALOG = 21;
	public static final int DIALOG_ID_SELECT_DIALOG = 22;
	public static final int DIALOG_ID_SELECT_PLAYLIST_DIALOG = 23;
	public static final int DIALOG_ID_MOVE_DIALOG = 24;
	public static final int DIALOG_ID_COPY_CANCEL_DIALOG = 25;
	public static final int DIALOG_ID_ALARM_SNOOZE_DIALOG = 26;
	public static final int DIALOG_ID_ALARM_AUTO_TIME_DIALOG = 27;
	public static final int DIALOG_ID_AUTO_CONNECT_DIALOG = 28;
	
	/**
	 * A single value 0.
	 */
	public static final int RATIO = 0;
	
	/**
	 * Tuner band states 0 to 2. STATE_ in the source-state block further down reuses 0, 1 and 2
	 * for other meanings.
	 */
	public static final int STATE_FM = 0;
	public static final int STATE_AM = 1;
	public static final int STATE_DAB = 2;
	
	
	/**
	 * The numbers are 50, 100, 10 and 9, matching the digits in each name. They are declared out
	 * of size order.
	 */
	public static final int FREQUENCY_STEP_INTERVAL_50K = 50;
	public static final int FREQUENCY_STEP_INTERVAL_100K = 100;
	public static final int FREQUENCY_STEP_INTERVAL_10K = 10;
	public static final int FREQUENCY_STEP_INTERVAL_9K = 9;
	
	/**
	 * Repeat and shuffle index positions 0 to 4, in this order: all, one, shuffle, off, folder.
	 * The RES_REPEAT_ values further down number repeat differently; "all" is 0 here but 4 there.
	 */
	public static final int INDEX_SHUFFLE = 2;
	public static final int INDEX_REPEAT_ONE = 1;
	public static final int INDEX_REPEAT_ALL = 0;
	public static final int INDEX_REPEAT_OFF = 3;
	public static final int INDEX_REPEAT_FOLDER = 4;
	
	/**
	 * Copy options stored as bytes 0x00 to 0x04, so they can be placed in a byte buffer without a
	 * cast.
	 */
	public static final byte FILE_COPY_OPTION_ONE_FILE = 0x00;
	public static final byte FILE_COPY_OPTION_FOLDER = 0x01;
	public static final byte FILE_COPY_OPTION_PROGRAM = 0x02;
	public static final byte FILE_COPY_OPTION_ALL_FILE = 0x03;
	public static final byte FILE_COPY_OPTION_SET_SCENARIO = 0x04;
	
	/**
	 * Tray states run from 1 to 4; 0 is not one of them.
	 */
	public static final int CD_TRAY_STATE_OPENING = 1;
	public static final int CD_TRAY_STATE_OPENED = 2;
	public static final int CD_TRAY_STATE_CLOSING = 3;
	public static final int CD_TRAY_STATE_CLOSED = 4;
	
	/**
	 * Screen size classes 0 to 2. The resolution in each name is not stored as numbers anywhere
	 * here.
	 */
	public static final int DISPLAY_240_320 = 0;
	public static final int DISPLAY_480_800 = 1;
	public static final int DISPLAY_720_1280 = 2;
	
	/**
	 * Orientation values start at 1.
	 */
	public static final int SCREEN_ORIENTATION_PORTRAIT = 1;
	public static final int SCREEN_ORIENTATION_LANDSCAPE = 2;
	
	/**
	 * A negative value, -7.
	 */
	public static final int DEFAULT_TEXT_TOP_PADDING = -7;
	public static final int EMPTY_TEXT_INVISIBLE = 1;
	
	/**
	 * Indices for total and folder information. TOTAL_LIST and TOTAL_FOLODER_NUMBER both equal 0,
	 * and the _ON_CURRENT_FOLDER entries take 4 to 7.
	 */
	public static final int TOTAL_LIST = 0;
	public static final int TOTAL_FILE_NUMBER = 1;
	public static final int TOTAL_FOLODER_NAME = 2;
	public static final int TOTAL_FILE_NAME = 3;
	public static final int TOTAL_FOLODER_NUMBER = 0;
	public static final int TOTAL_FOLODER_NUMBER_ON_CURRENT_FOLDER = 4;
	public static final int TOTAL_FILE_NUMBER_ON_CURRENT_FOLDER = 5;
	public static final int TOTAL_FOLODER_NAME_ON_CURRENT_FOLDER = 6;
	public static final int TOTAL_FILE_NAME_ON_CURRENT_FOLDER = 7;
	/**
	 * A shared three-element array of zeros. As with PLAYING_SONG_INFO, final does not stop any
	 * class from changing its elements.
	 */
	public static final double[] TEMP_VALUE = { 0, 0, 0 };
	
	/**
	 * Six states, 0 to 5, without gaps.
	 */
	public static final int DAB_STATE_SCANNING = 0;
	public static final int DAB_STATE_READY = 1;
	public static final int DAB_STATE_TUNING = 2; 
	public static final int DAB_STATE_NO_SERVICE = 3; 
	public static final int DAB_STATE_NO_SIGNAL = 4;
	public static final int DAB_STATE_INVALID_COMPONENT = 5;
	
	/**
	 * Three directions, 0 to 2.
	 */
	public static final int SYNC_DIRECTION_FORM_DEVICE_TO_SET = 0;
	public static final int SYNC_DIRECTION_FORM_SET_TO_DEVICE = 1;
	public static final int SYNC_DIRECTION_JUST_TIME_INFO = 2;
	
	/**
	 * Three results: 1, -1 and 0.
	 */
	public static final int TERMINATE_STATE_OK = 1;
	public static final int TERMINATE_STATE_ERROR = -1;
	public static final int TERMINATE_STATE_UNINITIALIZED = 0;
	
	/**
	 * Four codes from 996 to 999, well above the small numbers used elsewhere.
	 */
	public static final int REQ_FINISH = 996;
	public static final int REQ_BT_SELECT_STATE = 997;
	public static final int REQ_COMPLETE= 998;
	public static final int REQ_OK= 999;
	
	/**
	 * Four types, 0 to 3.
	 */
	public static final int SYNC_TYPE_CALENDAR = 0;
	public static final int SYNC_TYPE_TIME = 1;
	public static final int SYNC_TYPE_ALARM = 2;
	public static final int SYNC_TYPE_SLEEP = 3;
	
	/**
	 * 0 stands for the invalid mode, so a display mode that has not been set reads as invalid.
	 */
	public static final int TIME_DISPLAY_MODE_INVALID = 0;
	public static final int TIME_DISPLAY_MODE_AMPM = 1; 
	public static final int TIME_DISPLAY_MODE_24HOURS = 2;
	
	/**
	 * Storage numbers 0 to 3. STATE_ and FEATURE_ below number the same storages differently; for
	 * example SD is 1 here, 8 in STATE_SD and 3 in FEATURE_SD.
	 */
	public static final int STORAGE_CD = 0;
	public static final int STORAGE_SD = 1;
	public static final int STORAGE_USB1 = 2;
	public static final int STORAGE_USB2 = 3;
	
	
	
	/**
	 * Commands stored as bytes. RES_RECORDING_ below uses a different numbering: START is 0 there
	 * but 1 here, and 254 and 255 mark pause and end.
	 */
	public static final byte RECORDING_STOP = 0x00;
	public static final byte RECORDING_START = 0x01;
	public static final byte RECORDING_PAUSE = 0x02;
	
	/**
	 * Positions within one frame. Bytes 0 and 1 are header bytes, 2 is the major command, 3 the
	 * minor command, 4 the data length, and data starts at 5.
	 */
	public static final int PTR_HEADER_A = 0x00;
    public static final int PTR_HEADER_T = 0x01;
    public static final int PTR_MAJOR_CMD = 0x02;
    public static final int PTR_MINOR_CMD = 0x03;
    public static final int PTR_DATA_LENGTH = 0x04;
    /**
     * Each PTR_DATA_BYTE_n equals 5 + n; for example, PTR_DATA_BYTE_10 is 5 + 10 = 15, or 0x0F.
     */
    public static final int PTR_DATA_BYTE_0 = 0x05;
    public static final int PTR_DATA_BYTE_1 = 0x06;
    public static final int PTR_DATA_BYTE_2 = 0x07;
    public static final int PTR_DATA_BYTE_3 = 0x08;
    public static final int PTR_DATA_BYTE_4 = 0x09;
    public static final int PTR_DATA_BYTE_5 = 0x0A;
    public static final int PTR_DATA_BYTE_6 = 0x0B;
    public static final int PTR_DATA_BYTE_7 = 0x0C;
    public static final int PTR_DATA_BYTE_8 = 0x0D;
    public static final int PTR_DATA_BYTE_9 = 0x0E;
    public static final int PTR_DATA_BYTE_10 = 0x0F;
    public static final int PTR_DATA_BYTE_11 = 0x10;
    public static final int PTR_DATA_BYTE_12 = 0x11;
    public static final int PTR_DATA_BYTE_13 = 0x12;
    public static final int PTR_DATA_BYTE_14 = 0x13;
    public static final int PTR_DATA_BYTE_15 = 0x14;
    public static final int PTR_DATA_BYTE_16 = 0x15;
    public static final int PTR_DATA_BYTE_17 = 0x16; //22
    public static final int PTR_DATA_BYTE_18 = 0x17; //23
    public static final int PTR_DATA_BYTE_19 = 0x18; //24
    public static final int PTR_DATA_BYTE_20 = 0x19; //25
    
    /**
     * The same layout without the two header bytes, so each BUFFER_PTR_ value is the matching PTR_
     * value minus 2. For example, BUFFER_PTR_DATA_BYTE_0 is 5 - 2 = 3. Being bytes, they widen to
     * int automatically when used as array indices.
     */
    public static final byte BUFFER_PTR_MAJOR_CMD = 0x00;
    public static final byte BUFFER_PTR_MINOR_CMD = 0x01;
    public static final byte BUFFER_PTR_DATA_LENGTH = 0x02;
    public static final byte BUFFER_PTR_DATA_BYTE_0= 0x03;
    public static final byte BUFFER_PTR_DATA_BYTE_1 = 0x04; 
    public static final byte BUFFER_PTR_DATA_BYTE_2 = 0x05;
    public static final byte BUFFER_PTR_DATA_BYTE_3 = 0x06;
    public static final byte BUFFER_PTR_DATA_BYTE_4 = 0x07;
    public static final byte BUFFER_PTR_DATA_BYTE_5 = 0x08;
    public static final byte BUFFER_PTR_DATA_BYTE_6 = 0x09;
    public static final byte BUFFER_PTR_DATA_BYTE_7 = 0x0A;
    
    /**
     * Values 0x80 and above do not fit in a signed Java byte. (byte)0x83 is -125, so a byte read
     * from a buffer equals MAJOR_TYPE_DAB only after masking, since -125 & 0xFF = 131 = 0x83.
     */
    public static final int MAJOR_TYPE_GENERAL = 0x00;
    public static final int MAJOR_TYPE_CD = 0x10;
    public static final int MAJOR_TYPE_UTILITY = 0x0D;
    public static final int MAJOR_TYPE_UPGRADE = 0x0C; //12
    public static final int MAJOR_TYPE_BLUETOOTH = 0x07;
    public static final int MAJOR_TYPE_RADIO_TRAN = 0x80; //128
    public static final int MAJOR_TYPE_FM = 0x81; //129
    public static final int MAJOR_TYPE_AM = 0x82; //130
    public static final int MAJOR_TYPE_DAB = 0x83; //131
    public static final int MAJOR_TYPE_HD = 0x84; //132
    public static final int MAJOR_TYPE_IR = 0x85; //133
    public static final int MAJOR_TYPE_IPOD = 0x20; //32
    public static final int MAJOR_TYPE_PORTABLE = 0x60;
    public static final int MAJOR_TYPE_TAPE = 0x70;
    public static final int MAJOR_TYPE_USB_1 = 0x40;
    public static final int MAJOR_TYPE_USB_2 = 0x41;
    public static final int MAJOR_TYPE_SDMMC = 0x30;
    public static final int MAJOR_TYPE_AUX_1 = 0x50;
    public static final int MAJOR_TYPE_AUX_2 = 0x51;
    public static final int MAJOR_TYPE_ANDROID_OPEN_ACCESSORY = 0xA0;
    public static final int MAJOR_TYPE_AIRPLAY = 0x90;
    
    /**
     * Listed out of numeric order. SUPPORTED_MODE (0x04), SETTING_VALUE (0x05) and
     * SUPPORTED_FEATURE_LISTS (0x06) fall between entries declared later, and RECORDING (0x10)
     * comes before FILE_COPY (0x11) in value but after it in the listing.
     */
    public static final int MINOR_GNR_TYPE_AUDIO_SOURCE = 0x00; 
    public static final int MINOR_GNR_TYPE_SET_MODE = 0x01; 
    public static final int MINOR_GNR_TYPE_WATCH_DOG = 0x02;
    public static final int MINOR_GNR_TYPE_IDENTIFY_DEVICE = 0x03;
    public static final int MINOR_GNR_TYPE_STORAGE_STATE = 0x07;
    public static final int MINOR_GNR_TYPE_SUPPORTED_MODE = 0x04;
    public static final int MINOR_GNR_TYPE_SUPPORTED_FEATURE_LISTS = 0x06;
    public static final int MINOR_GNR_TYPE_RDS_08 = 0x08;
    public static final int MINOR_GNR_TYPE_RDS_09 = 0x09;
    public static final int MINOR_GNR_TYPE_RDS_0E = 0x0E;
    public static final int MINOR_GNR_TYPE_RDS_0F = 0x0F;
    public static final int MINOR_GNR_TYPE_POWER_CONTROL = 0x0A;
    public static final int MINOR_GNR_TYPE_MODE = 0x0B;
    public static final int MINOR_GNR_TYPE_PORT_LINK = 0x0C;
    public static final int MINOR_GNR_TYPE_BT_PROFILE_MANAGEMENT = 0x0D;
    public static final int MINOR_GNR_TYPE_SETTING_VALUE = 0x05; 
    public static final int MINOR_GNR_TYPE_FILE_COPY = 0x11;
    public static final int MINOR_GNR_TYPE_RECORDING = 0x10;
    
    /**
     * Values 0x00 to 0x09, without gaps. The minor groups reuse the same numbers, so a minor value
     * names a command only together with the group it comes from.
     */
    public static final int MINOR_TRAN_TYPE_PRESET_FREQUENCY = 0x01;
    public static final int MINOR_TRAN_TYPE_SET_TX_FREQUENCY = 0x02;
    public static final int MINOR_TRAN_TYPE_SCAN_RX_FREQUENCY = 0x03;
    public static final int MINOR_TRAN_TYPE_TOTAL_PRESET_NUM = 0x00;
    public static final int MINOR_TRAN_TYPE_RSD_04 = 0x04;
    public static final int MINOR_TRAN_TYPE_RSD_05 = 0x05;
    public static final int MINOR_TRAN_TYPE_RSD_06 = 0x06;
    public static final int MINOR_TRAN_TYPE_RSD_07 = 0x07;
    public static final int MINOR_TRAN_TYPE_RSD_08 = 0x08;
    public static final int MINOR_TRAN_TYPE_ACKNOWLEDGE = 0x09;
    
    /**
     * These minor codes reuse values from the other minor groups; 0x00 is also
     * MINOR_GNR_TYPE_AUDIO_SOURCE and MINOR_TRAN_TYPE_TOTAL_PRESET_NUM. All values here are at
     * most 0x50, so they fit in a signed byte without masking.
     */
    public static final int MINOR_TYPE_VOLUME_UP = 0x00;
	public static final int MINOR_TYPE_VOLUME_DOWN = 0x01;
	public static final int MINOR_TYPE_VOLUME_CONTROL = 0x02;
	public static final int MINOR_TYPE_CURR_FEATURE_STATE = 0x03;
	public static final int MINOR_TYPE_BEGIN_FF = 0x0F;
	public static final int MINOR_TYPE_END_FF = 0x10;
	public static final int MINOR_TYPE_BEGIN_REW = 0x11;
	public static final int MINOR_TYPE_END_REW = 0x12;
	public static final int MINOR_TYPE_PLAYANDPAUSE = 0x09;
	public static final int MINOR_TYPE_PLAY = 0x0A;
	public static final int MINOR_TYPE_PAUSE = 0x0B;
	public static final int MINOR_TYPE_STOP = 0x0C;
	public static final int MINOR_TYPE_NEXT_TRACK = 0x05;
	public static final int MINOR_TYPE_PREVIOUS_TRACK = 0x06;
	public static final int MINOR_TYPE_PRESET_CHANNEL_UP = 0x07;
	public static final int MINOR_TYPE_PRESET_CHANNEL_DOWN = 0x08;
	public static final int MINOR_TYPE_ELAPSED_TIME = 0x16;
	public static final int MINOR_TYPE_FOLDER_INFO = 0x15;
	public static final int MINOR_TYPE_ID3TAG = 0x17;
	public static final int MINOR_TYPE_ID3TAG_IMG = 0x18;
	public static final int MINOR_TYPE_EQ = 0x1E;
	public static final int MINOR_TYPE_BASS = 0x1F;
	public static final int MINOR_TYPE_TREBLE = 0x20;
	public static final int MINOR_TYPE_SURROUND = 0x21;
	public static final int MINOR_TYPE_MUTE = 0x1D;
	public static final int MINOR_TYPE_LRLEVEL = 0x22;
	/**
	 * Written with four hex digits, but the value is only 0x04. It fits the same one-byte range as
	 * the two-digit entries.
	 */
	public static final int MINOR_TYPE_RSD_04 = 0x0004;
	public static final int MINOR_TYPE_RSD_0D = 0x000D;
	public static final int MINOR_TYPE_RSD_0E = 0x000E;
	public static final int MINOR_TYPE_RSD_13 = 0x0013;
	public static final int MINOR_TYPE_RSD_14 = 0x0014;
	public static final int MINOR_TYPE_RSD_19 = 0x0019;
	public static final int MINOR_TYPE_RSD_1A = 0x001A;
	public static final int MINOR_TYPE_RSD_1B = 0x001B;
	public static final int MINOR_TYPE_RSD_1C = 0x001C;
	public static final int MINOR_TYPE_RSD_23 = 0x0023;
	public static final int MINOR_TYPE_AUTO_REVERSE_SET = 0x24;
	public static final int MINOR_TYPE_REPEAT_MODE = 0x25;
	public static final int MINOR_TYPE_SHUFFLE_MODE = 0x26;
	public static final int MINOR_TYPE_RSD_27 = 0x27;
	public static final int MINOR_TYPE_RSD_28 = 0x28;
	public static final int MINOR_TYPE_EJECT_CD = 0x29;
	public static final int MINOR_TYPE_RSD_2A = 0x002A;
	public static final int MINOR_TYPE_RSD_2B = 0x002B;
	public static final int MINOR_TYPE_RSD_2C = 0x002C;
	public static final int MINOR_TYPE_RSD_2D = 0x002D;
	public static final int MINOR_TYPE_RSD_2E = 0x002E;
	public static final int MINOR_TYPE_RSD_2F = 0x002F;
	public static final int MINOR_TYPE_RSD_30 = 0x0030;
	public static final int MINOR_TYPE_FREQ = 0x31;
	public static final int MINOR_TYPE_TOTAL_PROGRAM_NUM = 0x32;
	public static final int MINOR_TYPE_PRESET_FREQ = 0x34;
	public static final int MINOR_TYPE_SET_RADIO_MODE = 0x35;
	public static final int MINOR_TYPE_STORE_PRESET = 0x36;
	public static final int MINOR_TYPE_SET_CHANNEL = 0x37;
	public static final int MINOR_TYPE_SET_PRESET_CHANNEL = 0x38;
	public static final int MINOR_TYPE_ENTER_PRESET = 0x33;
	public static final int MINOR_TYPE_CHANNEL_LIST_REQ = 0x39;
	/**
	 * Same value as MINOR_TYPE_DAB_SCAN_CONTROL on the next line, 0x3A. Either name gives the same
	 * number, and the two cannot both be case labels in one switch.
	 */
	public static final int MINOR_TYPE_RSD_3A = 0x003A;
	public static final int MINOR_TYPE_DAB_SCAN_CONTROL = 0x3A;
	public static final int MINOR_TYPE_DAB_CURRENT_CHANNEL_INFO_REQ = 0x3C;
	public static final int MINOR_TYPE_DAB_STATE = 0x3B;
	public static final int MINOR_TYPE_DAB_CHANNLE_NAME_TO_PLAY = 0x3D;
	public static final int MINOR_TYPE_RSD_3E = 0x003E;
	public static final int MINOR_TYPE_RSD_3F = 0x003F;
	public static final int MINOR_TYPE_RSD_40 = 0x0040;
	public static final int MINOR_TYPE_RSD_41 = 0x0041;
	public static final int MINOR_TYPE_RSD_42 = 0x0042;
	public static final int MINOR_TYPE_RSD_43 = 0x0043;
	public static final int MINOR_TYPE_RSD_44 = 0x0044;
	public static final int MINOR_TYPE_RSD_45 = 0x0045;
	public static final int MINOR_TYPE_RSD_46 = 0x0046;
	public static final int MINOR_TYPE_RSD_47 = 0x0047;
	public static final int MINOR_TYPE_RSD_48 = 0x0048;
	public static final int MINOR_TYPE_RSD_49 = 0x0049;
	public static final int MINOR_TYPE_RSD_4A = 0x004A;
	public static final int MINOR_TYPE_RSD_4B = 0x004B;
	public static final int MINOR_TYPE_RSD_4C = 0x004C;
	public static final int MINOR_TYPE_RSD_4D = 0x004D;
	public static final int MINOR_TYPE_RSD_4E = 0x004E;
	public static final int MINOR_TYPE_RSD_4F = 0x004F;
	public static final int MINOR_TYPE_FM_RDS_INFO = 0x0050;
	
	
	/**
	 * Values 0x00 to 0x15. ALARM (0x0C) and the alarm and sleep entries after it are listed after
	 * the RSD_ entries, not in value order.
	 */
	public static final int MINOR_UTILITY_TYPE_CONFIRM = 0x00;
	public static final int MINOR_UTILITY_TYPE_MENU = 0x01;
	public static final int MINOR_UTILITY_TYPE_SELECT = 0x02;
	public static final int MINOR_UTILITY_TYPE_UP = 0x03;
	public static final int MINOR_UTILITY_TYPE_DOWN = 0x04;
	public static final int MINOR_UTILITY_TYPE_SYNC = 0x08;
	public static final int MINOR_UTILITY_TYPE_RSD_05 = 0x05;
	public static final int MINOR_UTILITY_TYPE_RSD_06 = 0x06;
	public static final int MINOR_UTILITY_TYPE_RSD_07 = 0x07;
	public static final int MINOR_UTILITY_TYPE_RSD_09 = 0x09;
	public static final int MINOR_UTILITY_TYPE_RSD_0A = 0x0A;
	public static final int MINOR_UTILITY_TYPE_RSD_0B = 0x0B;
	public static final int MINOR_UTILITY_TYPE_RSD_0F = 0x0F;
	public static final int MINOR_UTILITY_TYPE_RSD_10 = 0x10;
	public static final int MINOR_UTILITY_TYPE_RSD_12 = 0x12;
	public static final int MINOR_UTILITY_TYPE_RSD_13 = 0x13;
	public static final int MINOR_UTILITY_TYPE_ALARM = 0x0C;
	public static final int MINOR_UTILITY_TYPE_SNOOZE = 0x11;
	public static final int MINOR_UTILITY_TYPE_ALARM_FUNCTION_LIST = 0x0D;
	public static final int MINOR_UTILITY_TYPE_ALARM_STATUS = 0x0E;
	public static final int MINOR_UTILITY_TYPE_SLEEP_TIMER_SETTING = 0x14;
	public static final int MINOR_UTILITY_TYPE_SLEEP_TIMER_STATUS = 0x15;
	
	
	/**
	 * Shuffle values 0, 1, 2 and 4, with 3 unused.
	 */
	public static final int RES_SHUFFLE_OFF = 0x00;
	public static final int RES_SHUFFLE_ALL = 0x01;
	public static final int RES_SHUFFLE_FOLDER = 0x02;
	public static final int RES_SHUFFLE_PROGRAM = 0x04;
	
	/**
	 * Apart from NOMAL (0), each value is a distinct power of two: 1, 2, 4 and 0x10 (16).
	 */
	public static final int RES_REPEAT_NOMAL = 0x00;
	public static final int RES_REPEAT_ONE = 0x01;
	public static final int RES_REPEAT_FOLDER = 0x02;
	public static final int RES_REPEAT_ALL = 0x04;
	public static final int RES_REPEAT_PROGRAM = 0x10;
	
	/**
	 * Five states in order from 0 to 4.
	 */
	public static final int RES_STORAGE_UNMOUNTED = 0;
	public static final int RES_STORAGE_ERROR = 1;
	public static final int RES_STORAGE_READY = 2;
	public static final int RES_STORAGE_READING = 3;
	public static final int RES_STORAGE_READING_DONE = 4;
	
	/**
	 * Character set numbers 0 to 5.
	 */
	public static final int RES_CHARACTERSET_ASCII = 0;
	public static final int RES_CHARACTERSET_UNICODE = 1;
	public static final int RES_CHARACTERSET_UTF_8 = 2;
	public static final int RES_CHARACTERSET_UTF_16 = 3;
	public static final int RES_CHARACTERSET_UTF_32 = 4;
	public static final int RES_CHARACTERSET_LOCAL = 5;
	
	/**
	 * 255 and 254 sit at the top of the unsigned byte range. A byte read from a buffer compares
	 * equal to them only after masking, since (byte)255 is -1 and -1 & 0xFF = 255.
	 * RES_RECORDING_PAUSE and RES_RECORDING_END below work the same way.
	 */
	public static final int RES_COPY_START = 0;
	public static final int RES_COPY_COPYING = 1;
	public static final int RES_COPY_FINISH = 255;
	public static final int RES_COPY_CANCEL = 254;
	
	/**
	 * 1 means playing and 2 means pause; 0 is not used.
	 */
	public static final int RES_FEATURE_PLAYING = 1;
	public static final int RES_FEATURE_PAUSE = 2;
	
	/**
	 * RES_RECORDING is 1 and RES_RECORDING_START is 0, so the two are different values.
	 */
	public static final int RES_RECORDING = 1;
	public static final int RES_RECORDING_START = 0;
	public static final int RES_RECORDING_PAUSE = 254;
	public static final int RES_RECORDING_END = 255;
	
	/**
	 * Source states with shared values: STATE_CD and STATE_BLUETOOTH are both 0, and STATE_AOA and
	 * STATE_USB1 are both 1.
	 */
	public static final int STATE_BLUETOOTH = 0;
	public static final int STATE_USB1 = 1;
	public static final int STATE_USB2 = 2;
	public static final int STATE_IPOD = 3;
	public static final int STATE_PORTABLE = 4;
	public static final int STATE_AUX1 = 5;
	public static final int STATE_AUX2 = 6;
	public static final int STATE_CD = 0;
	public static final int STATE_TAPE = 7;
	public static final int STATE_SD = 8;
	public static final int STATE_AIRPLAY = 9;
	public static final int STATE_AOA = 1;
	
	/**
	 * The values form two numberings, each without gaps. The first runs 0 to 15 through BLUETOOTH,
	 * CD, IPOD, SD, USB1, USB2, AUX1, AUX2, PORTABLE, TAPE, FM, AM, DAB, AIRPLAY, IR and AOA. The
	 * second runs 0 to 18 through VOLUME_CONTROL, LR_LEVEL_METER, EQUALIZER, BASS, TREBLE,
	 * FILE_COPY, RECORDING, FREQUENCY, PRESET, ID3_TAG, ID3_TAG_IMAGE, PLAY_TIME, PLAY_PAUSE,
	 * FF_REW, PALY_LIST, FILE_LIST, ARTIST_LIST, TOTAL_LIST and REPEAT. Lines from the two sets
	 * are mixed together, so that, for example, FEATURE_AM and FEATURE_PLAY_TIME are both 11.
	 */
	public static final int FEATURE_BLUETOOTH = 0;
	public static final int FEATURE_CD = 1;
	public static final int FEATURE_IPOD = 2;
	public static final int FEATURE_SD = 3;
	public static final int FEATURE_USB1 = 4;
	public static final int FEATURE_USB2 = 5;
	public static final int FEATURE_AUX1 = 6;
	public static final int FEATURE_AUX2 = 7;
	public static final int FEATURE_LR_LEVEL_METER = 1;
	public static final int FEATURE_EQUALIZER = 2;
	public static final int FEATURE_BASS = 3;
	public static final int FEATURE_TREBLE = 4; 
	public static final int FEATURE_FILE_COPY = 5;
	public static final int FEATURE_RECORDING = 6;
	public static final int FEATURE_VOLUME_CONTROL = 0;
	public static final int FEATURE_AM = 11;
	public static final int FEATURE_PRESET = 8;
	public static final int FEATURE_PLAY_TIME = 11;
	public static final int FEATURE_DAB = 12;
	public static final int FEATURE_PLAY_PAUSE = 12;
	public static final int FEATURE_PORTABLE = 8;
	public static final int FEATURE_FREQUENCY = 7;
	public static final int FEATURE_ID3_TAG = 9;
	public static final int FEATURE_ID3_TAG_IMAGE =10;
	public static final int FEATURE_FF_REW = 13;
	public static final int FEATURE_AIRPLAY = 13;
	public static final int FEATURE_IR = 14;
	public static final int FEATURE_PALY_LIST = 14;
	public static final int FEATURE_AOA = 15;
	public static final int FEATURE_FILE_LIST = 15;
	public static final int FEATURE_ARTIST_LIST = 16;
	public static final int FEATURE_TOTAL_LIST = 17;
	public static final int FEATURE_REPEAT = 18;
	public static final int FEATURE_FM = 10;
	public static final int FEATURE_TAPE = 9;
	
	/**
	 * 0 for off and 1 for on, the same as OFF and ON above.
	 */
	public static final int TOUCH_OFF = 0;
	public static final int TOUCH_ON = 1;
	
	/**
	 * Two slot indices, 0 and 1.
	 */
	public static final int ALARM_ON_TIME = 0;
	
	public static final int ALARM_OFF_TIME = 1;
}
