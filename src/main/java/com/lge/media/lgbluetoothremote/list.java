package com.lge.media.lgbluetoothremote;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All lists are static and shared by every instance, so one instance's update is seen by all.
 */
public class list implements Define
{
	static int play, artistcount, albumcount;
	static List<String> song_list_total = new ArrayList<String>();
	static List<String> path_list_total = new ArrayList<String>();		//전곡 리스트
	static List<String> category_list_all_artist = new ArrayList<String>();		//전곡의 Artist
	static List<String> category_list_artist = new ArrayList<String>();		//아티스트 카테고리 리스트
	static List<String> song_list_artist = new ArrayList<String>();		//아티스트 곡 리스트
	static List<String> path_list_artist = new ArrayList<String>();		//아티스트 path 리스트
	static List<String> category_list_all_album = new ArrayList<String>();		//전곡의 Album
	static List<String> category_list_album = new ArrayList<String>();		//앨범 카테고리 리스트
	static List<String> song_list_album = new ArrayList<String>();		//앨범 곡 리스트
	static List<String> path_list_album = new ArrayList<String>();		//앨범 패스 리스트
	static List<String> category_list_play = new ArrayList<String>();		//Now Play 전용 리스트 카테고리
	static List<String> song_list_play = new ArrayList<String>();		//Now Play 전용 리스트 곡
	static List<String> path_list_play = new ArrayList<String>();		//Now Play 전용 리스트 패스
	static List<String> sort_list_total = new ArrayList<String>();		//전곡 + 정렬 리스트
	static String path_list_now_play;
	static String song_list_now_play;	
	static int count, playcount, playcount2, lock_artist, lock_album, lock_updatesong,  ListType, album2total, artist2total, Type_save_song;	// song total count, 현재 곡의 순서, 컨트롤러에 쓰일 count
	List<String> templist = new ArrayList<String>();
	static int[] songcheck, albumcheck;
	static boolean[] check_delete_play;
	static boolean Duplication_check_play;
	static int check_delete_num;
	
	static boolean check_play_scanner = false;
	static List<String> song_list_save = new ArrayList<String>();
	static List<String> path_list_save = new ArrayList<String>();
	static List<String> tempPlaylist_move = new ArrayList<String>();
	
	static int currentPosition = 0;
	static int nowposition = 0;
	static int category_position = 0;
	List<String> tempPlaylist = new ArrayList<String>();		//플레이 추가 임시 리스트
	static boolean move_list_lock = false;
	
	Context appContext;
	int mediaTitle;
	int mediaArtist;
	int mediaAlbum;
	int mediapath;
	 
    //Query Arguments  
    Cursor cur;
    public String[] mCursorCols = new String[] 
    {		//value에 들어갈 문장들을 선언한다.
			"artist",		
			MediaStore.Audio.Media.TITLE,
			MediaStore.Audio.Media.ALBUM,
			"album_id",
			MediaStore.Audio.Media.DATA
    };
    
    /**
     * Keeps the context; updateSongList queries all external audio when it reads the media store.
     */
    list(Context context)		//list에 Context를 얻는다 그래야 스마트폰의 뮤직pkg를 얻을수있다.
    {		   	
    	
    	appContext = context;
    }
    public  void updateSongList()		//리스트 업데이트 함수
    {    
		 song_list_total.clear();	
		 path_list_total.clear();
    	 category_list_all_artist.clear();
    	 category_list_all_album.clear();
    	
		 // lock_updatesong is static, so after one instance reads the media store, later instances
		 // never query it. A null cursor also skips reading, and the lists are rebuilt from
		 // whatever sort_list_total already holds.
		 if(cur == null && lock_updatesong==0)
			 cur = appContext.getContentResolver().query (
					 MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,		//쿼리 문장을 선언
					 mCursorCols, null, null, null);
		 if(cur != null && lock_updatesong==0)	//처음 한 번만 커서에서 읽는다
		 {			 
			
			 sort_list_total.clear();
			 count = 0;		
			 if (cur.moveToFirst()) 
			 {
			        mediaTitle = cur.getColumnIndex(MediaStore.Audio.Media.TITLE);    
			        mediaArtist = cur.getColumnIndex(MediaStore.Audio.Media.ARTIST);
			        mediaAlbum = cur.getColumnIndex(MediaStore.Audio.Media.ALBUM);
			        mediapath = cur.getColumnIndex(MediaStore.Audio.Media.DATA);			        			        
			        do			//sort정렬 하는 부분
					{
						// Title "B", path "x.mp3", artist "A" and album "C" give
						// "B/===/x.mp3/===/A/===/C".
						sort_list_total.add(cur.getString(mediaTitle) + "/===/" + cur.getString(mediapath) + "/===/" + (cur.isNull(mediaArtist) ? "<unknown>" : cur.getString(mediaArtist))+ "/===/" + (cur.isNull(mediaAlbum) ? "<unknown>" : cur.getString(mediaAlbum)));
						count++;
					} while (cur.moveToNext()); 
			 }
			         
	         cur.close();
	         cur = null;
	         lock_updatesong = 1;
	         // The arrays are sized to count so that artistList and albumList can index every
	         // song.
	         songcheck = new int[count]; 
	         albumcheck = new int[count];
	         check_delete_play = new boolean[count];
		 }		      
		 
		 // Sorting the joined strings orders songs by title, then by path, with case-sensitive
		 // comparison.
		 Collections.sort(sort_list_total);		//정렬 알고리즘 밑에  for문
		
		 int i;
		 for(i=0; i < sort_list_total.size(); i++)
		 {
			 String tempsort = sort_list_total.get(i).toString();			 
			 song_list_total.add(tempsort.split("/===/")[0]);						//음악 제목 저장
			 path_list_total.add(tempsort.split("/===/")[1]);									//패쓰 저장		 							
			 category_list_all_artist.add(tempsort.split("/===/")[2]);
			 category_list_all_album.add(tempsort.split("/===/")[3]);			 
			 
			 if(category_list_all_artist.get(i)==null) category_list_all_artist.set(i, "<unknown>");
			 if(category_list_all_album.get(i)==null) category_list_all_album.set(i, "<unknown>");
		 }		 
    }
    
    public void artistList()			//아티스트 정렬 함수
    {
		 // Builds only while lock_artist is 0; later calls keep the existing list.
		 if(lock_artist==0)
		 {
			 category_list_artist.clear();
			 artistcount = 0;
			 for(int i=0; i<count; i++)
			 {					
				 // Strings from split are distinct objects, so the identity test skips j == i
				 // while equal artists at other indexes get marked.
				 for(int j=0; j<count; j++)			//중복 제거
					if(category_list_all_artist.get(i) != null && category_list_all_artist.get(i).equals(category_list_all_artist.get(j)) && category_list_all_artist.get(i) != category_list_all_artist.get(j)) songcheck[j]=1;					
				
				// This keeps the first occurrence of each artist in title order.
				if(songcheck[i] != 1)	//songcheck[i]가 1이 아니면 중복으로 표시되지 않은 아티스트다.
				{
					category_list_artist.add(category_list_all_artist.get(i));
					artistcount++;	
				}						
			 }		
			 lock_artist = 1;
			 // String.compareTo puts uppercase names before lowercase ones.
			 Collections.sort(category_list_artist);	//가나다 정렬	 		
		 }
   }
    
    public void albumList()			//앨범 정렬 함수
    {    	    		 
		 // Same scheme as artistList, using albumcheck and lock_album.
		 if(lock_album==0)
		 {
			 category_list_album.clear();
			 albumcount = 0;
			 for(int i=0; i<count; i++)			 
			 {
				 for(int j=0; j<count; j++)		//중복 제거
					 if(category_list_all_album.get(i) != null && category_list_all_album.get(i).equals(category_list_all_album.get(j)) && category_list_all_album.get(i) != category_list_all_album.get(j)) 
						 albumcheck[j] = 1;									
			 	if(albumcheck[i] != 1)				//여기는 리스트 추가 부분
			 	{
			 		category_list_album.add(category_list_all_album.get(i));
			 		albumcount++;
			 	}
			 }
			 lock_album = 1;		//리스트를 불렀다.
			 Collections.sort(category_list_album);		//가나다 정렬		
		 }
    }    
}
