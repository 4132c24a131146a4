/*
 * Besides append, the insert and delete methods also return this wrapper. The read methods charAt,
 * length and toString go straight to the buffer and throw its index exceptions.
 */
package PrineVel;

/**
 * String builder of the project. StringBuffer is final, so this wraps one and
 * hands each call on to it; append returns this buffer so calls can be chained.
 */
public class CxStringBuffer
{
	/**
	 * The single buffer that every method works on; toString returns its current content as a new
	 * String.
	 */
	private StringBuffer buf;

	public CxStringBuffer()
	{
		buf = new StringBuffer();
	}

	public CxStringBuffer(int length)
	{
		buf = new StringBuffer(length);
	}

	public CxStringBuffer(String str)
	{
		buf = new StringBuffer(str);
	}

	public CxStringBuffer append(String str)
	{
		buf.append(str);
		return this;
	}

	public CxStringBuffer append(char c)
	{
		buf.append(c);
		return this;
	}

	public CxStringBuffer append(char[] str, int offset, int len)
	{
		buf.append(str, offset, len);
		return this;
	}

	public CxStringBuffer append(Object obj)
	{
		buf.append(obj);
		return this;
	}

	public CxStringBuffer append(int i)
	{
		buf.append(i);
		return this;
	}

	public CxStringBuffer append(long l)
	{
		buf.append(l);
		return this;
	}

	public CxStringBuffer append(float f)
	{
		buf.append(f);
		return this;
	}

	public CxStringBuffer append(double d)
	{
		buf.append(d);
		return this;
	}

	public CxStringBuffer insert(int offset, String str)
	{
		buf.insert(offset, str);
		return this;
	}

	/**
	 * end is exclusive and is cut to the length: "abcde" after delete(1, 3) is "ade".
	 */
	public CxStringBuffer delete(int start, int end)
	{
		buf.delete(start, end);
		return this;
	}

	public CxStringBuffer deleteCharAt(int index)
	{
		buf.deleteCharAt(index);
		return this;
	}

	public char charAt(int index)
	{
		return buf.charAt(index);
	}

	public int length()
	{
		return buf.length();
	}

	public void setLength(int newLength)
	{
		buf.setLength(newLength);
	}

	public String toString()
	{
		return buf.toString();
	}
}
