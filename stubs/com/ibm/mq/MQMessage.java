// Stand-in for the message-queue client's com.ibm.mq.MQMessage: a growable big-endian data buffer with one
// cursor for reading and writing, plus the descriptor fields of MQMD.
package com.ibm.mq;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class MQMessage extends MQMD
{
    private byte[] data = new byte[64];
    private int length;
    private int pos;

    public MQMessage()
    {
    }

    public void writeInt(int v) throws IOException
    {
        write(new byte[] {(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v});
    }

    /** Modified UTF-8 with a two-byte length, as java.io.DataOutput.writeUTF. */
    public void writeUTF(String s) throws IOException
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new DataOutputStream(bytes).writeUTF(s);
        write(bytes.toByteArray());
    }

    /** One byte per character (ISO-8859-1, the client's default character set). */
    public void writeString(String s) throws IOException
    {
        write(s.getBytes(StandardCharsets.ISO_8859_1));
    }

    public void write(byte[] b) throws IOException
    {
        if (pos + b.length > data.length)
            data = Arrays.copyOf(data, Math.max(data.length * 2, pos + b.length));
        System.arraycopy(b, 0, data, pos, b.length);
        pos += b.length;
        length = Math.max(length, pos);
    }

    public int readInt() throws IOException
    {
        byte[] b = new byte[4];
        readFully(b);
        return ((b[0] & 0xff) << 24) | ((b[1] & 0xff) << 16) | ((b[2] & 0xff) << 8) | (b[3] & 0xff);
    }

    public String readUTF() throws IOException
    {
        byte[] len = new byte[2];
        readFully(len);
        byte[] body = new byte[((len[0] & 0xff) << 8) | (len[1] & 0xff)];
        readFully(body);
        byte[] all = new byte[body.length + 2];
        all[0] = len[0];
        all[1] = len[1];
        System.arraycopy(body, 0, all, 2, body.length);
        return new DataInputStream(new ByteArrayInputStream(all)).readUTF();
    }

    /** Reads the given number of characters, one byte each (see writeString). */
    public String readString(int chars) throws IOException
    {
        byte[] b = new byte[chars];
        readFully(b);
        return new String(b, StandardCharsets.ISO_8859_1);
    }

    public void readFully(byte[] b) throws IOException
    {
        if (length - pos < b.length)
            throw new EOFException("only " + (length - pos) + " of " + b.length + " bytes left in the message");
        System.arraycopy(data, pos, b, 0, b.length);
        pos += b.length;
    }

    /** Bytes not yet read. */
    public int getDataLength()
    {
        return length - pos;
    }

    public int getMessageLength()
    {
        return length;
    }

    /**
     * This always equals getMessageLength, because get here never truncates; the real value can
     * exceed it after a truncated get.
     */
    public int getTotalMessageLength()
    {
        return length;
    }

    /** Empties the buffer; the descriptor fields stay. */
    public void clearMessage() throws IOException
    {
        length = 0;
        pos = 0;
    }

    byte[] content()
    {
        return Arrays.copyOf(data, length);
    }

    void setContent(byte[] b)
    {
        data = b;
        length = b.length;
        pos = 0;
    }
}
