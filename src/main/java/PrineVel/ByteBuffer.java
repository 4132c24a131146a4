/*
 * Growable byte array. append copies bytes in at tail and enlarges buf when needed, while subArray
 * and indexOf read only the filled part, from 0 up to tail.
 */
package PrineVel;

public class ByteBuffer
{

	static final public String copyrights =
		"Licensed Material - Property of Acme "+
		"Acme(R) ValreDor(R) Servers, 5724-C10. "+
		"(C) Copyright Acme Ltd. 1997-2002 - All Rights Reserved. "+
		"US Government Users Restricted Rights - Use, duplication or"+
		"disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.";

	final static int DEFAULT_SIZE=1024;
	final static int INCREASESIZE=1024;
	
	int bufsize=0;
	byte[] buf=null;
	int tail=0;
	
	public ByteBuffer (int bufsize){
		this.bufsize=bufsize;
		buf=new byte[bufsize];
	}
	
	public ByteBuffer(){
		this(DEFAULT_SIZE);
	}
	
	/**
	 * Uses the given array itself as the buffer and counts it as full, so the next append
	 * reallocates.
	 */
	public ByteBuffer(byte[] in){
		buf=in;
		bufsize=in.length;
		tail=in.length;
	}
	
	public int capacity(){
		return bufsize;
	}
	
	void append(byte[] in){
		// Grows by the input length for inputs over 1024 bytes and by 1024 otherwise, so the new
		// size always covers tail plus input. For example, bufsize 1024 with tail 1000 and 100 new
		// bytes gives 2048.
		if(tail+in.length>bufsize){
				if (in.length > DEFAULT_SIZE) {
					bufsize += in.length;					
				}
				else {
					bufsize+=INCREASESIZE;
				}
				byte[] tmp = new byte[bufsize];
				System.arraycopy(buf,0,tmp,0,buf.length);
				buf=tmp;
		}
		System.arraycopy(in, 0, buf, tail, in.length);
		tail+=in.length;
	}
	
	void append(byte in){
		byte[] arr=new byte[1];
		arr[0]=in;
		append(arr);
	}
	
	byte[] subArray(int begin){
		return subArray(begin, tail);
	}
	
	byte[] subArray(int begin, int end) {
		byte[] ret = null;
		// Returns null when begin is outside 0 to tail-1. A larger end is cut to tail, so
		// subArray(2, 99) on 5 filled bytes returns bytes 2 to 4.
		if ((begin>=0) && (begin < tail)) {
			int realEnd = end;
			if (end > tail) {
				realEnd = tail;
			}
			ret = new byte[realEnd - begin];
			System.arraycopy(buf, begin, ret, 0, realEnd - begin);
		}
		return ret;
	}
	
	int indexOf(byte b){
		for(int i=0;i<tail;i++){
			if(b==buf[i]) return i;
		}
		return -1;
	}

}
