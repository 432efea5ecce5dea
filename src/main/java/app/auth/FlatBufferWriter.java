package app.auth;

public final class FlatBufferWriter extends b.g.c.d_2 {

	public static int writeTableHeader(b.g.c.a_2 builder, int timeDiff, byte seqType, int requestType, int keyPos) {
		  builder.e(4);
		  builder.b(3, keyPos, 0);
		  builder.b(2, requestType, 0);
		  builder.b(0, timeDiff, 0);
		  builder.a(1, seqType, 0);
		  return builder.a();
	}
	
	public static int createIntVector(b.g.c.a_2 builder, int[] intArray) {
		builder.c(4, intArray.length, 4);
		for (int i = intArray.length - 1; i >= 0; i--)
			builder.a(intArray[i]);
		return builder.b();
	}
	
	public static int createIntVectorCopy(b.g.c.a_2 builder, int data[]) {
	    builder.c(4, data.length, 4);
	    for (int i = data.length-1; i >= 0; i--) builder.a(data[i]);
	    return builder.b();
  }

}
