package structure;

import java.io.Serializable;

// コスト送信リスト
public class Struct_Cost_SendList implements Serializable {
}
