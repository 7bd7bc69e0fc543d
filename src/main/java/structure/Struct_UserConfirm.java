package structure;

import java.io.Serializable;

// ユーザー確認
public class Struct_UserConfirm implements Serializable {
}
