/*
 * Static helpers that build FlatBuffers data: one four-field table and int vectors, each returning
 * the builder offset of what it wrote.
 */
package app.auth;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

public final class FlatBufferWriter extends Table {

	public static int writeTableHeader(FlatBufferBuilder builder, int timeDiff, byte seqType, int requestType, int keyPos) {
		  // The table has four field slots, 0 to 3; fields are added by slot index, so the call
		  // order does not change the layout.
		  builder.startTable(4);
		  // With default 0, a field whose value is 0 is left out unless the builder forces
		  // defaults, and readers then see 0.
		  builder.addInt(3, keyPos, 0);
		  builder.addInt(2, requestType, 0);
		  builder.addInt(0, timeDiff, 0);
		  builder.addByte(1, seqType, 0);
		  return builder.endTable();
	}
	
	public static int createIntVector(FlatBufferBuilder builder, int[] intArray) {
		// Each element is 4 bytes and aligned to 4.
		builder.startVector(4, intArray.length, 4);
		// The builder writes back to front, so elements are added in reverse: for [1, 2, 3] it
		// adds 3, 2, 1, and readers get 1, 2, 3.
		for (int i = intArray.length - 1; i >= 0; i--)
			builder.addInt(intArray[i]);
		return builder.endVector();
	}
	
	public static int createIntVectorCopy(FlatBufferBuilder builder, int data[]) {
	    builder.startVector(4, data.length, 4);
	    for (int i = data.length-1; i >= 0; i--) builder.addInt(data[i]);
	    return builder.endVector();
  }

}
