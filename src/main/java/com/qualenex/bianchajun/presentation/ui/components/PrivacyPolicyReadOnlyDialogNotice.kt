package com.qualenex.bianchajun.presentation.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Warning block: the compliance statement that no third-party SDK starts before consent; the
 * consent dialog shows this same block. The 12dp padding sits inside whatever container hosts it.
 */
internal val PrivacyPolicyReadOnlyDialogNotice: @Composable ColumnScope.() -> Unit = @Composable {
  // 警告提示
  Text(
    text = "重要提示：根据工信部相关合规要求，我们确保在用户阅读并同意《隐私政策》后才初始化第三方SDK。用户不同意隐私政策时不会收集任何设备信息。",
    fontSize = 12.sp,
    color = MaterialTheme.colorScheme.onErrorContainer,
    lineHeight = 18.sp,
    modifier = Modifier.padding(12.dp),
  )
}
